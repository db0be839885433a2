/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

/** Hands out the portal's one extension builder factory. */
public class ExtensionRuntime {

  private static final Object factory = new ExtensionBuilderFactory();

  public static Object getFactory() {
    return factory;
  }
}
