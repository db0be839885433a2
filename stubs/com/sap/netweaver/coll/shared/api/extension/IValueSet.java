/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** The choices for a parameter. */
public interface IValueSet {

  IParameterValue[] getValues();

  boolean isExclusive();
}
