/* Stand-in for the portal's API, which can't be had here. */
package com.sap.ip.collaboration.core.api.fwk.portal;

/** The base class of the portal's services. */
public class GenericService {

  public GenericService() {
  }
}
