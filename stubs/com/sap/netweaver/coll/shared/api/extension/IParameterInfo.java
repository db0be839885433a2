/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** A parameter that an extension or a value set provider declares. */
public interface IParameterInfo {

  Class getType();

  boolean isRequired();

  /** The id of the value set provider that gives its choices, or null. */
  String getValueSetId();
}
