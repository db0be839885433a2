/* Stand-in for the portal's API, which can't be had here. */
package com.sap.ip.collaboration.room.api;

import com.sap.netweaver.coll.shared.api.extension.IExtensionPoint;

public class RoomExtensionPoint implements IExtensionPoint {

  public static final IExtensionPoint ON_CREATE_ROOM = new RoomExtensionPoint("ON_CREATE_ROOM");

  public static final IExtensionPoint ON_DELETE_ROOM = new RoomExtensionPoint("ON_DELETE_ROOM");

  public static final IExtensionPoint ON_CREATE_ROOMPART = new RoomExtensionPoint("ON_CREATE_ROOMPART");

  public static final IExtensionPoint ON_DELETE_ROOMPART = new RoomExtensionPoint("ON_DELETE_ROOMPART");

  private final String name;

  private RoomExtensionPoint(String name) {
    this.name = name;
  }

  public String toString() {
    return name;
  }
}
