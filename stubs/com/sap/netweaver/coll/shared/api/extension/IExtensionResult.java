/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** What an extension's process step gives back. */
public interface IExtensionResult {
}
