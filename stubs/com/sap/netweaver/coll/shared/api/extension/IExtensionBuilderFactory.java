/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** Builds the parameter infos, displayables, values, value sets and results of extensions. */
public interface IExtensionBuilderFactory {

  /** The label and description are read from the bundle under the two keys. */
  IDisplayable createDisplayable(String id, String resourceBundle, String labelKey, String descriptionKey);

  IParameterInfo createInputParameterInfo(IDisplayable displayable, Class type, String valueSetId, boolean required);

  IParameterInfo createOutputParameterInfo(IDisplayable displayable, Class type);

  /** A system parameter is filled by the portal and has no label. */
  IParameterInfo createSystemParameterInfo(String parameterId, Class type, boolean required);

  IParameterValue createParameterValue(IDisplayable displayable, Object value);

  IValueSet createValueSet(IParameterValue[] values, boolean exclusive);

  /** The result is also an IExtensionContext. */
  IExtensionResult createExtensionResult(int status);
}
