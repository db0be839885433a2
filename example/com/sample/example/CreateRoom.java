/*
 * Runs the sample extension and its value set provider from the command line, taking the steps the
 * portal would take for each extension point. It first prints who the extension and provider are,
 * then each provider parameter and its choices. Those choices are computed from a shared `choices`
 * context that holds only the second argument. It then walks every extension point: it prints the
 * point's declared inputs and outputs, gives the point its own fresh context, and runs validate,
 * process and commit in that order, calling rollback when an ExtensionException is thrown. The
 * first argument and a room-info reader are put only for room creation.
 */
package com.sample.example;

import com.sample.SampleExtension;
import com.sample.SampleValueSetProvider;
import com.sap.ip.collaboration.room.api.IRoomInfoReader;
import com.sap.ip.collaboration.room.api.RoomExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.ExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.ExtensionException;
import com.sap.netweaver.coll.shared.api.extension.IDisplayable;
import com.sap.netweaver.coll.shared.api.extension.IExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.IExtensionResult;
import com.sap.netweaver.coll.shared.api.extension.IParameterInfo;
import com.sap.netweaver.coll.shared.api.extension.IParameterValue;
import com.sap.netweaver.coll.shared.api.extension.IValueSet;

import java.util.Arrays;
import java.util.Locale;

/**
 * Does the portal's part when a user creates a room. Arguments: the value of parameterId1 and the
 * value of parameterId3 that parameterId2's choices are built from; either may be left out.
 */
public class CreateRoom {

  /**
   * Every label and description printed below is read for this one locale.
   */
  private static final Locale locale = Locale.ENGLISH;

  private static final SampleExtension extension = new SampleExtension();

  /**
   * Besides being printed, the provider supplies every choice list: the three-argument print asks
   * it for a value set whenever a parameter names its id.
   */
  private static final SampleValueSetProvider provider = new SampleValueSetProvider();

  public static void main(String[] args) throws Exception {
    // A missing argument becomes null, so running with no arguments still works.
    String parameter1Value = args.length > 0 ? args[0] : null;
    String parameter3Value = args.length > 1 ? args[1] : null;
    print("extension", extension);
    System.out.println("extension points: " + Arrays.asList(extension.getExtensionPoints()));
    print("value set provider", provider);

    IExtensionContext choices = new ExtensionContext();
    // Put even when null, so the key exists and a later getValue on it returns null instead of
    // failing, since IExtensionContext.getValue fails only for an id that was never put.
    choices.putValue(SampleValueSetProvider.PARAMETER3_ID, parameter3Value);
    IParameterInfo[] parameters = provider.getParameters();
    for (int i = 0; i < parameters.length; i++) {
      print("provider parameter", parameters[i], choices);
      // Required parameters may come back as null, for example for parameterId1; the array print
      // treats null as nothing to print.
      print("  requires", provider.getRequiredParameters(parameters[i]), choices);
    }

    // Each point is handled on its own: a failure at one point is rolled back, and the loop goes
    // on to the next point.
    IExtensionPoint[] points = extension.getExtensionPoints();
    for (int i = 0; i < points.length; i++) {
      IParameterInfo[] inputs = extension.getInputParameterInfos(points[i]);
      IParameterInfo[] outputs = extension.getOutputParameterInfos(points[i]);
      // Such a point still goes through validate, process and commit below, with an empty context.
      if (inputs == null && outputs == null) {
        System.out.println(points[i] + " declares no parameters");
      }
      // A new context for each point, so the values put for room creation never reach the other
      // points.
      IExtensionContext context = new ExtensionContext();
      print(points[i] + " input", inputs, choices);
      print(points[i] + " output", outputs, choices);
      if (RoomExtensionPoint.ON_CREATE_ROOM.equals(points[i])) {
        // parameterId1 is optional, so it is left out of the context, rather than put as null,
        // when the first argument is missing.
        if (parameter1Value != null) {
          context.putValue(SampleExtension.PARAMETER1_ID, parameter1Value);
        }
        context.putValue(SampleExtension.PARAMETER2_ID, new IRoomInfoReader() {
        });
        System.out.println("creating the room with " + SampleExtension.PARAMETER1_ID + " = " + parameter1Value);
      }
      // The order matters: commit reads parameterId3, which process writes, so committing before
      // processing fails. An IllegalArgumentException is not caught here and ends main.
      try {
        extension.validate(points[i], context);
        IExtensionResult result = extension.process(points[i], context);
        extension.commit(points[i], context);
        System.out.println(points[i] + ": validated, processed and committed");
        for (int j = 0; outputs != null && j < outputs.length; j++) {
          // Outputs are cast to IDisplayable to get their ids, and the result is read as a
          // context. For room creation the one output is parameterId3, which process leaves as
          // null, so this prints "result parameterId3 = null".
          String id = ((IDisplayable) outputs[j]).getId();
          System.out.println("  result " + id + " = " + ((IExtensionContext) result).getValue(id));
        }
      } catch (ExtensionException e) {
        // Rollback gets the same context that validate and process used.
        extension.rollback(points[i], context);
        System.out.println(points[i] + ": rolled back after " + e);
      }
    }
  }

  /**
   * Used only for the extension and the provider; a name or description with no text prints as
   * "null".
   */
  private static void print(String what, IDisplayable displayable) {
    System.out.println(what + " " + displayable.getId() + ": " + displayable.getName(locale) + " - "
        + displayable.getDescription(locale));
  }

  private static void print(String what, IParameterInfo[] parameterInfos, IExtensionContext context)
      throws Exception {
    // The null check in the loop condition makes a null array print nothing.
    for (int i = 0; parameterInfos != null && i < parameterInfos.length; i++) {
      print(what, parameterInfos[i], context);
    }
  }

  /**
   * Prints the parameter and, where the provider serves its value-set id, the provider's choices.
   */
  private static void print(String what, IParameterInfo parameterInfo, IExtensionContext context)
      throws Exception {
    // Assumes that every parameter info also implements IDisplayable.
    IDisplayable displayable = (IDisplayable) parameterInfo;
    String label = displayable.getName(locale);
    // A parameter without a label, such as the room-info system parameter, prints without the
    // quoted part, for example "room creation input ROOM_INFO, ...IRoomInfoReader, required".
    System.out.println(what + " " + displayable.getId() + (label == null ? "" : " \"" + label + "\"") + ", "
        + parameterInfo.getType().getName() + ", " + (parameterInfo.isRequired() ? "required" : "optional"));
    IValueSet valueSet = provider.getId().equals(parameterInfo.getValueSetId()) ? provider.getValueSet(parameterInfo, context) : null;
    // The provider gives null for a parameter it does not serve, such as parameterId3, and then no
    // choices are printed.
    if (valueSet != null) {
      IParameterValue[] values = valueSet.getValues();
      for (int i = 0; i < values.length; i++) {
        System.out.println("    choice " + ((IDisplayable) values[i]).getId() + " \""
            + ((IDisplayable) values[i]).getName(locale) + "\": " + values[i].getValue());
      }
      System.out.println("    (" + (valueSet.isExclusive() ? "exclusive" : "not exclusive") + ")");
    }
  }
}
