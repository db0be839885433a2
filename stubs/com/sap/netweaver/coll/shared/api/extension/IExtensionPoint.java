/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** A point in the portal where extensions are called. */
public interface IExtensionPoint {
}
