/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** Gives the choices for the parameters that name its id as their value-set id. */
public interface IValueSetProvider extends IDisplayable {

  IParameterInfo[] getParameters();

  /** The parameters whose values must be in the context before this one's value set is asked for. */
  IParameterInfo[] getRequiredParameters(IParameterInfo parameterInfo);

  IValueSet getValueSet(IParameterInfo parameterInfo, IExtensionContext context) throws ValueSetProviderException;
}
