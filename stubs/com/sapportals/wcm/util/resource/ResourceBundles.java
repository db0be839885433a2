/* Stand-in for the portal's API, which can't be had here. */
package com.sapportals.wcm.util.resource;

import java.util.Locale;
import java.util.ResourceBundle;

/** Reads the texts of a named bundle through java.util.ResourceBundle. */
public class ResourceBundles {

  private final String name;

  private ResourceBundles(String name) {
    this.name = name;
  }

  public static ResourceBundles getBundle(String name) {
    return new ResourceBundles(name);
  }

  public String getString(String key, Locale locale) {
    return ResourceBundle.getBundle(name, locale).getString(key);
  }
}
