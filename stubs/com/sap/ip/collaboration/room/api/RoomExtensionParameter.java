/* Stand-in for the portal's API, which can't be had here. */
package com.sap.ip.collaboration.room.api;

public class RoomExtensionParameter {

  /** The system parameter that carries the IRoomInfoReader. */
  public static final String ROOM_INFO = "ROOM_INFO";
}
