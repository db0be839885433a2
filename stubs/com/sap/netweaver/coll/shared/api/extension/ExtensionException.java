/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** Thrown by an extension step; the portal then calls rollback. */
public class ExtensionException extends Exception {
}
