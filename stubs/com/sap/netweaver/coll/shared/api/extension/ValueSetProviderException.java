/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** Thrown when a value set provider can't give a value set. */
public class ValueSetProviderException extends Exception {
}
