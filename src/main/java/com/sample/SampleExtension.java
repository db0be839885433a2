/*
 * Declares a room extension that the extension framework calls when rooms or room parts are
 * created or deleted, though only room creation gets parameters or work. Parameter metadata is
 * reported per extension point, and the framework then calls validate, process and then commit or
 * rollback with a shared IExtensionContext. process stores the output value under PARAMETER3_ID in
 * that context, and rollback and commit read it back from there. Display labels and descriptions
 * for the extension and its parameters come from one resource bundle, using "lbl_" and "dsc_" key
 * prefixes.
 */
package com.sample;

import com.sap.ip.collaboration.core.api.fwk.portal.GenericService;
import com.sap.ip.collaboration.room.api.IRoomInfoReader;
import com.sap.ip.collaboration.room.api.RoomExtensionParameter;
import com.sap.ip.collaboration.room.api.RoomExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.ExtensionException;
import com.sap.netweaver.coll.shared.api.extension.ExtensionRuntime;
import com.sap.netweaver.coll.shared.api.extension.IDisplayable;
import com.sap.netweaver.coll.shared.api.extension.IExtension;
import com.sap.netweaver.coll.shared.api.extension.IExtensionBuilderFactory;
import com.sap.netweaver.coll.shared.api.extension.IExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.IExtensionResult;
import com.sap.netweaver.coll.shared.api.extension.IParameterInfo;
import com.sapportals.wcm.util.resource.ResourceBundles;

import java.util.Locale;

public class SampleExtension extends GenericService implements IExtension {

  public SampleExtension() {
    super();
  }

  // fields
  private static final String ID = "sampleExtension";

  private static final String RESOURCE_BUNDLE = "com.sample.bundles.SampleResourceBundle";

  /**
   * Fetched once when the class loads and shared by every instance and by all the builder helpers
   * below.
   */
  private static final IExtensionBuilderFactory extensionFactory = (IExtensionBuilderFactory) ExtensionRuntime.getFactory();

  // values with meaningful name for usage in method signatures
  private static final boolean mandatory = true;

  private static final boolean optional = false;

  /* input parameters */

  // 1st parameter is of type String which is optional and requires a ValueSetProvider
  public static final String PARAMETER1_ID = "parameterId1";

  public static final Class PARAMETER1_CLASS = String.class;

  // 2nd parameter is of type IRoomInfoReader
  public static final String PARAMETER2_ID = RoomExtensionParameter.ROOM_INFO;

  public static final Class PARAMETER2_CLASS = IRoomInfoReader.class;

  /* output parameters */
  // output parameter 1
  public static final String PARAMETER3_ID = "parameterId3";

  public static final Class PARAMETER3_CLASS = Object.class;

  /**
   * Links parameter 1 to SampleValueSetProvider, which offers three fixed choices for the id
   * "parameterId1".
   */
  public static final String VALUE_SET_PROVIDER_ID = SampleValueSetProvider.ID;

  // methods
  public String getId() {
    return ID;
  }

  public String getName(Locale locale) {
    // The key becomes "lbl_sampleExtension"; getDescription uses "dsc_sampleExtension".
    return ResourceBundles.getBundle(RESOURCE_BUNDLE).getString("lbl_" + ID, locale);
  }

  public String getDescription(Locale locale) {
    return ResourceBundles.getBundle(RESOURCE_BUNDLE).getString("dsc_" + ID, locale);
  }

  /**
   * Only ON_CREATE_ROOM is handled below; for the other three points the parameter methods return
   * null and the lifecycle methods do nothing.
   */
  public IExtensionPoint[] getExtensionPoints() {
    // Extensions support only these extension points
    return new IExtensionPoint[] {
      RoomExtensionPoint.ON_CREATE_ROOM, RoomExtensionPoint.ON_DELETE_ROOM, RoomExtensionPoint.ON_CREATE_ROOMPART, RoomExtensionPoint.ON_DELETE_ROOMPART
    };
  }

  /**
   * For room creation this reports two inputs: parameter 1, an optional user-chosen String whose
   * choices come from the value set provider, and parameter 2, the room info, which is a mandatory
   * system parameter.
   */
  public IParameterInfo[] getInputParameterInfos(IExtensionPoint extensionPoint) {
    if (RoomExtensionPoint.ON_CREATE_ROOM.equals(extensionPoint)) {
      IParameterInfo parameterInfo1 = createTemplateParameterInfo(PARAMETER1_ID, PARAMETER1_CLASS, VALUE_SET_PROVIDER_ID, optional);
      IParameterInfo parameterInfo2 = createSystemParameterInfo(PARAMETER2_ID, PARAMETER2_CLASS, mandatory);
      return new IParameterInfo[] {
        parameterInfo1, parameterInfo2
      };
    } else if (RoomExtensionPoint.ON_DELETE_ROOM.equals(extensionPoint)) {
      // Gives the same null as the fallthrough for every other point.
      return null;
    }

    return null;
  }

  /**
   * Only room creation declares an output, the Object stored under PARAMETER3_ID by process.
   */
  public IParameterInfo[] getOutputParameterInfos(IExtensionPoint extensionPoint) {
    if (RoomExtensionPoint.ON_CREATE_ROOM.equals(extensionPoint)) {
      IParameterInfo parameterInfo3 = createOutputParameterInfo(PARAMETER3_ID, PARAMETER3_CLASS);
      return new IParameterInfo[] {
        parameterInfo3
      };
    }
    return null;
  }

  public void validate(IExtensionPoint extensionPoint, IExtensionContext context)
      throws ExtensionException {
    if (RoomExtensionPoint.ON_CREATE_ROOM.equals(extensionPoint)) {
      // getOptionalValue is used here for both inputs.
      String parameter1Value = (String) context.getOptionalValue(PARAMETER1_ID);
      IRoomInfoReader roomInfoReader = (IRoomInfoReader) context.getOptionalValue(PARAMETER2_ID);

      // check some conditions...
    }
  }

  public IExtensionResult process(IExtensionPoint extensionPoint, IExtensionContext context)
      throws ExtensionException {
    // The result is created before the branch, so every extension point gets a non-null result
    // back.
    IExtensionResult extResult = extensionFactory.createExtensionResult(0);

    if (RoomExtensionPoint.ON_CREATE_ROOM.equals(extensionPoint)) {
      String parameter1Value = (String) context.getOptionalValue(PARAMETER1_ID);
      IRoomInfoReader roomInfoReader = (IRoomInfoReader) context.getOptionalValue(PARAMETER2_ID);

      // do something
      Object parameter3Value = null;
      // The value goes into the context, where rollback and commit read it with getValue, and into
      // the result; the cast on the next line throws ClassCastException unless the result object
      // also implements IExtensionContext.
      context.putValue(PARAMETER3_ID, parameter3Value);
      ((IExtensionContext) extResult).putValue(PARAMETER3_ID, parameter3Value);
    }

    return extResult;
  }

  public void rollback(IExtensionPoint extensionPoint, IExtensionContext context)
      throws ExtensionException {
    if (RoomExtensionPoint.ON_CREATE_ROOM.equals(extensionPoint)) {
      String parameter1Value = (String) context.getOptionalValue(PARAMETER1_ID);
      IRoomInfoReader roomInfoReader = (IRoomInfoReader) context.getOptionalValue(PARAMETER2_ID);
      // getValue relies on process having stored this key in the same context.
      Object parameter3Value = context.getValue(PARAMETER3_ID);
      // rollback everything
    }
  }

  public void commit(IExtensionPoint extensionPoint, IExtensionContext context)
      throws ExtensionException {
    if (RoomExtensionPoint.ON_CREATE_ROOM.equals(extensionPoint)) {
      String parameter1Value = (String) context.getOptionalValue(PARAMETER1_ID);
      IRoomInfoReader roomInfoReader = (IRoomInfoReader) context.getOptionalValue(PARAMETER2_ID);
      Object parameter3Value = context.getValue(PARAMETER3_ID);
      // do something with the parameter values
    }
  }

  /**
   * System parameters take no displayable or value set id; only the id, type and required flag are
   * passed.
   */
  private IParameterInfo createSystemParameterInfo(String parameterId, Class type, boolean required) {
    return extensionFactory.createSystemParameterInfo(parameterId, type, required);
  }

  private IParameterInfo createTemplateParameterInfo(String parameterId, Class type, String valueSetId, boolean required) {
    // The displayable supplies the parameter's id and bundle keys, and valueSetId names the
    // provider consulted for allowed values.
    return extensionFactory.createInputParameterInfo(createDisplayable(parameterId), type, valueSetId, required);
  }

  private IParameterInfo createOutputParameterInfo(String parameterId, Class type) {
    return extensionFactory.createOutputParameterInfo(createDisplayable(parameterId), type);
  }

  /**
   * For the id "parameterId3" this yields label key "lbl_parameterId3" and description key
   * "dsc_parameterId3", both looked up in RESOURCE_BUNDLE.
   */
  private IDisplayable createDisplayable(String id) {
    return extensionFactory.createDisplayable(id, RESOURCE_BUNDLE, new StringBuffer("lbl_").append(id)
        .toString(), new StringBuffer("dsc_").append(id)
        .toString());
  }

}
