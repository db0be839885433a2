/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** The values of an extension call, by parameter id. */
public interface IExtensionContext {

  void putValue(String parameterId, Object value);

  /** Fails with an IllegalArgumentException for an id that was never put. */
  Object getValue(String parameterId);

  /** Gives null for an id that was never put. */
  Object getOptionalValue(String parameterId);
}
