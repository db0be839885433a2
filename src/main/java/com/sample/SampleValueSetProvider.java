/*
 * Supplies allowed values for parameters identified by string ids, including "parameterId1", which
 * SampleExtension points at this provider. Parameter 1 gets three fixed choices. Parameter 2 is
 * declared to require parameter 3, and its choices are built at call time by prefixing the String
 * found in the context under "parameterId3". Every parameter and value is wrapped in a displayable
 * whose label and description keys come from the shared resource bundle.
 */
package com.sample;

import com.sap.ip.collaboration.core.api.fwk.portal.GenericService;
import com.sap.netweaver.coll.shared.api.extension.ExtensionRuntime;
import com.sap.netweaver.coll.shared.api.extension.IDisplayable;
import com.sap.netweaver.coll.shared.api.extension.IExtensionBuilderFactory;
import com.sap.netweaver.coll.shared.api.extension.IExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IParameterInfo;
import com.sap.netweaver.coll.shared.api.extension.IParameterValue;
import com.sap.netweaver.coll.shared.api.extension.IValueSet;
import com.sap.netweaver.coll.shared.api.extension.IValueSetProvider;
import com.sap.netweaver.coll.shared.api.extension.ValueSetProviderException;
import com.sapportals.wcm.util.resource.ResourceBundles;

import java.util.Locale;

public class SampleValueSetProvider extends GenericService implements IValueSetProvider {

  // fields
  public static final String ID = "sampleValueSetProvider";

  private static final String RESOURCE_BUNDLE = "com.sample.bundles.SampleResourceBundle";

  private static final IExtensionBuilderFactory extensionFactory = (IExtensionBuilderFactory) ExtensionRuntime.getFactory();

  /**
   * Passed to createInputParameterInfo by createParameterInfo, so every parameter built here is
   * marked required.
   */
  private static final boolean required = true;

  private static final boolean optional = false;

  /**
   * Passed to createValueSet in both branches of getValueSet.
   */
  private static final boolean exclusive = true;

  private static final boolean nonExclusive = false;

  public static final String PARAMETER1_ID = "parameterId1";

  public static final String PARAMETER2_ID = "parameterId2";

  /**
   * The same string as SampleExtension.PARAMETER3_ID, so both classes use one key in a context.
   */
  public static final String PARAMETER3_ID = "parameterId3";

  public static final Class PARAMETER1_CLASS = String.class;

  public static final Class PARAMETER2_CLASS = String.class;

  public static final Class PARAMETER3_CLASS = String.class;

  // the constant IDs of the values
  public static final String ID_1 = "valueId1";

  public static final String ID_2 = "valueId2";

  public static final String ID_3 = "valueId3";

  public static final String ID_LOVE = "id_love";

  public static final String ID_HATE = "id_hate";

  public static final String ID_DONTCARE = "id_dontcare";

  public SampleValueSetProvider() {
    super();
  }

  public String getId() {
    return ID;
  }

  public String getName(Locale locale) {
    return ResourceBundles.getBundle(RESOURCE_BUNDLE).getString("lbl_" + this.getId(), locale);
  }

  public String getDescription(Locale locale) {
    return ResourceBundles.getBundle(RESOURCE_BUNDLE).getString("dsc_" + this.getId(), locale);
  }

  /**
   * Parameter 3 is not listed here; it appears only as the requirement returned by
   * getRequiredParameters.
   */
  public IParameterInfo[] getParameters() {
    IParameterInfo parameterInfo1 = createParameterInfo(PARAMETER1_ID, PARAMETER1_CLASS);
    IParameterInfo parameterInfo2 = createParameterInfo(PARAMETER2_ID, PARAMETER2_CLASS);

    return new IParameterInfo[] {
      parameterInfo1, parameterInfo2
    };
  }

  public IParameterInfo[] getRequiredParameters(IParameterInfo parameterInfo) {
    // The second parameter depends on the value of the third one.
    if (PARAMETER2_ID.equals(((IDisplayable) parameterInfo).getId())) {
      IParameterInfo[] requirements = new IParameterInfo[1];
      requirements[0] = createParameterInfo(PARAMETER3_ID, PARAMETER3_CLASS);
      return requirements;
    }

    // Parameters 1 and 3, and any unknown id, have no prerequisites.
    return null;
  }

  public IValueSet getValueSet(IParameterInfo parameterInfo, IExtensionContext context)
      throws ValueSetProviderException {
    IValueSet valueSet;
    // Check the parameter if there is more than 1 parameter.
    if (PARAMETER1_ID.equals(((IDisplayable) parameterInfo).getId())) {
      // create parameter Value objects
      IParameterValue parValue1 = createParameterValue(ID_1, "Value 1");
      IParameterValue parValue2 = createParameterValue(ID_2, "Value 2");
      IParameterValue parValue3 = createParameterValue(ID_3, "Value 3");
      // create the valueset object
      IParameterValue[] parameterValues = new IParameterValue[] {
        parValue1, parValue2, parValue3
      };
      valueSet = extensionFactory.createValueSet(parameterValues, exclusive);
    } else if (PARAMETER2_ID.equals(((IDisplayable) parameterInfo).getId())) {
      // Reads the value filled in for the prerequisite declared in getRequiredParameters; the cast
      // fails unless the stored object is a String.
      String parameter3Value = (String) context.getValue(PARAMETER3_ID);

      // create parameter Value objects
      IParameterValue loves = createParameterValue(ID_LOVE, getValue("I love", parameter3Value));
      IParameterValue hates = createParameterValue(ID_HATE, getValue("I hate", parameter3Value));
      IParameterValue dontcares = createParameterValue(ID_DONTCARE, getValue("I don't care for", parameter3Value));
      // create the valueset object
      IParameterValue[] parameterValues = new IParameterValue[] {
        loves, hates, dontcares
      };
      valueSet = extensionFactory.createValueSet(parameterValues, exclusive);
    } else {
      // Unknown parameter ids get no value set.
      return null;
    }
    return valueSet;
  }

  private String getValue(String prefix, String inputValue) {
    return new StringBuffer(prefix).append(" ").append(inputValue).toString();
  }

  private IDisplayable createDisplayable(String id) {
    return extensionFactory.createDisplayable(id, RESOURCE_BUNDLE, new StringBuffer("lbl_").append(id)
        .toString(), new StringBuffer("dsc_").append(id)
        .toString());
  }

  private IParameterInfo createParameterInfo(String parameterId, Class type) {
    // Passing getId() means each parameter info built here names this provider as its own value
    // set source.
    return extensionFactory.createInputParameterInfo(createDisplayable(parameterId), type, getId(), required);
  }

  /**
   * parameterId becomes the value's displayable id and bundle keys, while value is the literal
   * text passed in.
   */
  private IParameterValue createParameterValue(String parameterId, String value) {
    return extensionFactory.createParameterValue(createDisplayable(parameterId), value);
  }
}
