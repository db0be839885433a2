/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** One choice of a value set. */
public interface IParameterValue {

  Object getValue();
}
