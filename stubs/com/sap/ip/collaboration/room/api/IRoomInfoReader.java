/* Stand-in for the portal's API, which can't be had here. */
package com.sap.ip.collaboration.room.api;

/** The room info that the portal hands in. */
public interface IRoomInfoReader {
}
