/*
 * Converts ReasonQuestion to and from a six-element structure: required strings id and type, then
 * the optional nullable secondary_id, title, secondary_title and options. The static block makes
 * the shared instance and descriptor once. Both directions take the options serializer from slot 5
 * of ReasonQuestion.serializers. deserialize fills locals by index until -1 and passes them, with
 * a presence mask, to the ReasonQuestion constructor.
 */
package app.service;

import java.util.List;

public final class ReasonQuestionSerializer implements uc.GeneratedSerializer {
   public static final ReasonQuestionSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final qc.KSerializer[] childSerializers() {
      // Slot 5 is a Kotlin Lazy, so getValue creates the list serializer on first use and returns
      // that same object afterwards.
      kotlin.Lazy[] serializers = ReasonQuestion.serializers;
      kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
      // The array order must match element indices: two plain strings, three nullable strings,
      // then the nullable options list.
      return new qc.KSerializer[]{stringSerializer, stringSerializer, app.lessons.JsonSerializerFactory.nullable(stringSerializer), app.lessons.JsonSerializerFactory.nullable(stringSerializer), app.lessons.JsonSerializerFactory.nullable(stringSerializer), app.lessons.JsonSerializerFactory.nullable((qc.KSerializer)serializers[5].getValue())};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(tc.Encoder encoder, Object obj) {
      ReasonQuestion value = (ReasonQuestion)obj;
      // Throws NullPointerException on a null value before the structure is opened.
      value.getClass();
      tc.CompositeEncoder output = encoder.beginStructure(descriptor);
      kotlin.Lazy[] children = ReasonQuestion.serializers;
      String id = value.id;
      List options = value.options;
      String secondaryTitle = value.secondaryTitle;
      String title = value.title;
      String secondaryId = value.secondaryId;
      // id and type are written unconditionally because the descriptor marks them required.
      output.encodeStringElement(descriptor, 0, id);
      output.encodeStringElement(descriptor, 1, value.type);
      // A null secondaryId is skipped unless the h check returns true, in which case null itself
      // is encoded. The next three elements follow the same rule.
      if (output.h(descriptor) || secondaryId != null) {
         output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, secondaryId);
      }

      if (output.h(descriptor) || title != null) {
         output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
      }

      if (output.h(descriptor) || secondaryTitle != null) {
         output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, secondaryTitle);
      }

      if (output.h(descriptor) || options != null) {
         output.encodeNullableSerializableElement(descriptor, 5, (qc.KSerializer)children[5].getValue(), options);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(tc.Decoder decoder) {
      tc.CompositeDecoder input = decoder.beginStructure(descriptor);
      kotlin.Lazy[] children = ReasonQuestion.serializers;
      // bit mask of the fields that were present in the input
      int mask = 0;
      // All start as null. If id or type never arrives, mask bits 1 and 2 stay clear and the
      // constructor receives that.
      String id = null;
      String type = null;
      String secondaryId = null;
      String title = null;
      String secondaryTitle = null;
      List options = null;

      boolean reading = true;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // Elements may arrive in any order, and a repeated index replaces the earlier value.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            type = input.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            secondaryId = (String)input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, secondaryId);
            mask |= 4;
            break;
         case 3:
            title = (String)input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
            mask |= 8;
            break;
         case 4:
            secondaryTitle = (String)input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, secondaryTitle);
            mask |= 16;
            break;
         case 5:
            options = (List)input.decodeNullableSerializableElement(descriptor, 5, (qc.KSerializer)children[5].getValue(), options);
            mask |= 32;
            break;
         default:
            app.check.AssertionLogger.unknownIndex(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // Each element read sets bit 1 << index. For example, reading id, type and title gives 1 + 2
      // + 8 = 11.
      return new ReasonQuestion(mask, id, type, secondaryId, title, secondaryTitle, options);
   }

   static {
      ReasonQuestionSerializer instance = new ReasonQuestionSerializer();
      INSTANCE = instance;
      uc.PluginGeneratedSerialDescriptor serialDescriptor = new uc.PluginGeneratedSerialDescriptor("com.evvetec.app.service.ReasonQuestion", instance, 6);
      // false makes id and type required; true, used for the last four elements, lets them be
      // absent.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("secondary_id", true);
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("secondary_title", true);
      serialDescriptor.addElement("options", true);
      descriptor = serialDescriptor;
   }
}
