/*
 * JUnit tests that pin down what the sample extension declares and how it behaves. They check that
 * its id, name and description come from its bundle, and that it hooks into the four room points
 * in a fixed order. They check what room creation declares as inputs and output. They check the
 * order of calls, in which commit works only after process has written parameterId3. They also
 * check that the other points, and a null point, declare nothing yet pass through every step. Each
 * case builds its own contexts, so no values carry over between steps of different cases.
 */
package com.sample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.ip.collaboration.room.api.IRoomInfoReader;
import com.sap.ip.collaboration.room.api.RoomExtensionParameter;
import com.sap.ip.collaboration.room.api.RoomExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.ExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IDisplayable;
import com.sap.netweaver.coll.shared.api.extension.IExtensionContext;
import com.sap.netweaver.coll.shared.api.extension.IExtensionPoint;
import com.sap.netweaver.coll.shared.api.extension.IParameterInfo;

import java.util.Locale;

import org.junit.Test;

public class SampleExtensionTest {

  private final SampleExtension extension = new SampleExtension();

  private final IExtensionPoint create = RoomExtensionPoint.ON_CREATE_ROOM;

  @Test
  public void identityComesFromTheBundle() {
    // These are the English texts from the extension's bundle; changing the bundle text breaks
    // this case.
    assertEquals("sampleExtension", extension.getId());
    assertEquals("Sample extension", extension.getName(Locale.ENGLISH));
    assertEquals("Hooks into room creation and deletion", extension.getDescription(Locale.ENGLISH));
  }

  @Test
  public void hooksIntoFourRoomPoints() {
    // assertArrayEquals checks the order too, and CreateRoom walks the points in this order.
    assertArrayEquals(new IExtensionPoint[] {
      create, RoomExtensionPoint.ON_DELETE_ROOM, RoomExtensionPoint.ON_CREATE_ROOMPART, RoomExtensionPoint.ON_DELETE_ROOMPART
    }, extension.getExtensionPoints());
  }

  @Test
  public void roomCreationDeclaresItsParameters() {
    IParameterInfo[] inputs = extension.getInputParameterInfos(create);
    assertEquals(2, inputs.length);
    assertEquals("parameterId1", ((IDisplayable) inputs[0]).getId());
    assertEquals("Parameter 1", ((IDisplayable) inputs[0]).getName(Locale.ENGLISH));
    assertEquals(String.class, inputs[0].getType());
    assertFalse(inputs[0].isRequired());
    // This ties parameterId1 to the value set provider, so its choices come from
    // SampleValueSetProvider.
    assertEquals(new SampleValueSetProvider().getId(), inputs[0].getValueSetId());
    assertEquals(RoomExtensionParameter.ROOM_INFO, ((IDisplayable) inputs[1]).getId());
    // The room info is a system parameter, and those have no label.
    assertNull(((IDisplayable) inputs[1]).getName(Locale.ENGLISH));
    assertEquals(IRoomInfoReader.class, inputs[1].getType());
    assertTrue(inputs[1].isRequired());

    IParameterInfo[] outputs = extension.getOutputParameterInfos(create);
    assertEquals(1, outputs.length);
    assertEquals("parameterId3", ((IDisplayable) outputs[0]).getId());
    assertEquals("Parameter 3", ((IDisplayable) outputs[0]).getName(Locale.ENGLISH));
  }

  @Test
  public void roomCreationWritesParameter3ForCommitAndRollback() throws Exception {
    IExtensionContext context = new ExtensionContext();
    context.putValue(SampleExtension.PARAMETER1_ID, "valueId2");
    context.putValue(SampleExtension.PARAMETER2_ID, new IRoomInfoReader() {
    });
    // "valueId2" is one of the provider's three choices for parameterId1.
    extension.validate(create, context);
    try {
      // Fails because commit reads parameterId3 from the context before process has put it there,
      // and getValue fails for an id that was never put.
      extension.commit(create, context);
      fail("commit reads parameterId3, which process has not written yet");
    } catch (IllegalArgumentException expected) {
    }
    // Both the result and the context must hold parameterId3, because getValue would fail if it
    // had never been put; its value is expected to be null.
    IExtensionContext result = (IExtensionContext) extension.process(create, context);
    assertNull(result.getValue(SampleExtension.PARAMETER3_ID));
    assertNull(context.getValue(SampleExtension.PARAMETER3_ID));
    extension.commit(create, context);
    extension.rollback(create, context);

    // With neither parameterId1 nor the room info in the context, and with validate skipped,
    // process, commit and rollback must still succeed.
    IExtensionContext withoutParameter1 = new ExtensionContext();
    extension.process(create, withoutParameter1);
    extension.commit(create, withoutParameter1);
    extension.rollback(create, withoutParameter1);
  }

  @Test
  public void otherAndNullPointsDeclareAndDoNothing() throws Exception {
    // null is included to show that a null point is tolerated like an unknown one.
    IExtensionPoint[] others = new IExtensionPoint[] {
      RoomExtensionPoint.ON_DELETE_ROOM, RoomExtensionPoint.ON_CREATE_ROOMPART, RoomExtensionPoint.ON_DELETE_ROOMPART, null
    };
    for (int i = 0; i < others.length; i++) {
      assertNull(extension.getInputParameterInfos(others[i]));
      assertNull(extension.getOutputParameterInfos(others[i]));
      IExtensionContext empty = new ExtensionContext();
      extension.validate(others[i], empty);
      // Even where nothing is done, process must return a result, not null.
      assertNotNull(extension.process(others[i], empty));
      extension.commit(others[i], empty);
      extension.rollback(others[i], empty);
    }
  }
}
