/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

import com.sapportals.wcm.util.resource.ResourceBundles;

import java.util.Locale;

/** The factory that ExtensionRuntime hands out, and what it builds. */
class ExtensionBuilderFactory implements IExtensionBuilderFactory {

  public IDisplayable createDisplayable(String id, String resourceBundle, String labelKey, String descriptionKey) {
    return new Displayable(id, resourceBundle, labelKey, descriptionKey);
  }

  public IParameterInfo createInputParameterInfo(IDisplayable displayable, Class type, String valueSetId, boolean required) {
    return new Parameter(displayable, type, valueSetId, required, null);
  }

  public IParameterInfo createOutputParameterInfo(IDisplayable displayable, Class type) {
    return new Parameter(displayable, type, null, false, null);
  }

  public IParameterInfo createSystemParameterInfo(String parameterId, Class type, boolean required) {
    return new Parameter(new Displayable(parameterId, null, null, null), type, null, required, null);
  }

  public IParameterValue createParameterValue(IDisplayable displayable, Object value) {
    return new Parameter(displayable, null, null, false, value);
  }

  public IValueSet createValueSet(final IParameterValue[] values, final boolean exclusive) {
    return new IValueSet() {
      public IParameterValue[] getValues() {
        return values;
      }

      public boolean isExclusive() {
        return exclusive;
      }
    };
  }

  public IExtensionResult createExtensionResult(int status) {
    return new ExtensionContext();
  }

  /** Reads its label and description from the bundle; one without a bundle has none. */
  private static class Displayable implements IDisplayable {

    private final String id, resourceBundle, labelKey, descriptionKey;

    Displayable(String id, String resourceBundle, String labelKey, String descriptionKey) {
      this.id = id;
      this.resourceBundle = resourceBundle;
      this.labelKey = labelKey;
      this.descriptionKey = descriptionKey;
    }

    public String getId() {
      return id;
    }

    public String getName(Locale locale) {
      return getString(labelKey, locale);
    }

    public String getDescription(Locale locale) {
      return getString(descriptionKey, locale);
    }

    private String getString(String key, Locale locale) {
      return resourceBundle == null ? null : ResourceBundles.getBundle(resourceBundle).getString(key, locale);
    }
  }

  /** A parameter info or a parameter value, shown as the displayable that it was built with. */
  private static class Parameter implements IDisplayable, IParameterInfo, IParameterValue {

    private final IDisplayable displayable;

    private final Class type;

    private final String valueSetId;

    private final boolean required;

    private final Object value;

    Parameter(IDisplayable displayable, Class type, String valueSetId, boolean required, Object value) {
      this.displayable = displayable;
      this.type = type;
      this.valueSetId = valueSetId;
      this.required = required;
      this.value = value;
    }

    public String getId() {
      return displayable.getId();
    }

    public String getName(Locale locale) {
      return displayable.getName(locale);
    }

    public String getDescription(Locale locale) {
      return displayable.getDescription(locale);
    }

    public Class getType() {
      return type;
    }

    public boolean isRequired() {
      return required;
    }

    public String getValueSetId() {
      return valueSetId;
    }

    public Object getValue() {
      return value;
    }
  }
}
