/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

import java.util.HashMap;
import java.util.Map;

/** The context that the portal fills for an extension call; also the result of process. */
public class ExtensionContext implements IExtensionContext, IExtensionResult {

  private final Map values = new HashMap();

  public void putValue(String parameterId, Object value) {
    values.put(parameterId, value);
  }

  public Object getValue(String parameterId) {
    if (!values.containsKey(parameterId)) {
      throw new IllegalArgumentException("no value for " + parameterId);
    }
    return values.get(parameterId);
  }

  public Object getOptionalValue(String parameterId) {
    return values.get(parameterId);
  }
}
