/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** An extension that the portal calls at its extension points. */
public interface IExtension extends IDisplayable {

  IExtensionPoint[] getExtensionPoints();

  IParameterInfo[] getInputParameterInfos(IExtensionPoint extensionPoint);

  IParameterInfo[] getOutputParameterInfos(IExtensionPoint extensionPoint);

  void validate(IExtensionPoint extensionPoint, IExtensionContext context) throws ExtensionException;

  IExtensionResult process(IExtensionPoint extensionPoint, IExtensionContext context) throws ExtensionException;

  void rollback(IExtensionPoint extensionPoint, IExtensionContext context) throws ExtensionException;

  void commit(IExtensionPoint extensionPoint, IExtensionContext context) throws ExtensionException;
}
