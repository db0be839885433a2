/*
 * JUnit tests that pin down the sample value set provider. They check that its id matches the
 * value-set id the extension names, and that it offers two required String parameters, of which
 * parameterId2 requires parameterId3. They check the fixed choices it gives for the extension's
 * parameterId1, and that the choices for parameterId2 are built from the parameterId3 value in the
 * context. A parameter the provider does not serve, such as parameterId3, gets null. The two
 * helpers check parameters and choices field by field.
 */
package com.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sap.ip.collaboration.room.api.RoomExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.ExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IDisplayable;
import com.sap.netweaver.coll.shared.api.extension.IExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IParameterInfo;
import com.sap.netweaver.coll.shared.api.extension.IParameterValue;
import com.sap.netweaver.coll.shared.api.extension.IValueSet;

import java.util.Locale;

import org.junit.Test;

public class SampleValueSetProviderTest {

  private final SampleValueSetProvider provider = new SampleValueSetProvider();

  @Test
  public void identityMatchesTheExtensionsValueSetId() {
    assertEquals("sampleValueSetProvider", provider.getId());
    // If these ids differed, parameters naming the extension's value-set id would get no choices
    // from this provider, for example in CreateRoom, which compares the ids.
    assertEquals(SampleExtension.VALUE_SET_PROVIDER_ID, provider.getId());
    assertEquals("Sample value set provider", provider.getName(Locale.ENGLISH));
    assertEquals("Supplies the choices of the sample extension", provider.getDescription(Locale.ENGLISH));
  }

  @Test
  public void parameter2RequiresParameter3() {
    IParameterInfo[] parameters = provider.getParameters();
    assertEquals(2, parameters.length);
    assertParameter("parameterId1", "Parameter 1", parameters[0]);
    assertParameter("parameterId2", "Parameter 2", parameters[1]);
    // A parameter with no prerequisites gives null, not an empty array.
    assertNull(provider.getRequiredParameters(parameters[0]));
    IParameterInfo[] required = provider.getRequiredParameters(parameters[1]);
    assertEquals(1, required.length);
    assertParameter("parameterId3", "Parameter 3", required[0]);
  }

  @Test
  public void choicesForTheExtensionsParameter1() throws Exception {
    // The provider is asked with the extension's own parameter info, which covers the choices
    // shown for room creation's input.
    IParameterInfo parameter1 = new SampleExtension().getInputParameterInfos(RoomExtensionPoint.ON_CREATE_ROOM)[0];
    // Read as triples: for example, the choice valueId2 has the label "Second value" and the value
    // "Value 2".
    assertChoices(provider.getValueSet(parameter1, new ExtensionContext()), new String[] {
      "valueId1", "First value", "Value 1", "valueId2", "Second value", "Value 2", "valueId3", "Third value", "Value 3"
    });
  }

  @Test
  public void choicesForParameter2AreBuiltFromParameter3() throws Exception {
    IExtensionContext context = new ExtensionContext();
    context.putValue(SampleValueSetProvider.PARAMETER3_ID, "pizza");
    assertChoices(provider.getValueSet(provider.getParameters()[1], context), new String[] {
      "id_love", "Love", "I love pizza", "id_hate", "Hate", "I hate pizza", "id_dontcare", "Don't care", "I don't care for pizza"
    });
  }

  @Test
  public void unknownParameterGetsNoChoices() throws Exception {
    // parameterId3 is reached as the one prerequisite of parameterId2.
    IParameterInfo parameter3 = provider.getRequiredParameters(provider.getParameters()[1])[0];
    assertNull(provider.getValueSet(parameter3, new ExtensionContext()));
  }

  private void assertParameter(String id, String label, IParameterInfo parameterInfo) {
    assertEquals(id, ((IDisplayable) parameterInfo).getId());
    assertEquals(label, ((IDisplayable) parameterInfo).getName(Locale.ENGLISH));
    assertEquals(String.class, parameterInfo.getType());
    // Every provider parameter is a required String whose value set comes from the provider
    // itself.
    assertTrue(parameterInfo.isRequired());
    assertEquals(provider.getId(), parameterInfo.getValueSetId());
  }

  /** Expects, for each choice in order, its id, its label and its value; and an exclusive set. */
  private void assertChoices(IValueSet valueSet, String[] expected) {
    IParameterValue[] values = valueSet.getValues();
    // Three strings per choice, so nine strings expect three choices.
    assertEquals(expected.length / 3, values.length);
    for (int i = 0; i < values.length; i++) {
      assertEquals(expected[3 * i], ((IDisplayable) values[i]).getId());
      assertEquals(expected[3 * i + 1], ((IDisplayable) values[i]).getName(Locale.ENGLISH));
      assertEquals(expected[3 * i + 2], values[i].getValue());
    }
    // Every value set the provider builds is expected to be exclusive.
    assertTrue(valueSet.isExclusive());
  }
}
