/*
 * Reads and writes ElvitixPartSource through one shared INSTANCE and a static descriptor of three
 * optional, nullable string elements. deserialize collects the elements in any order and tracks
 * which ones appeared in a bit mask, which it passes to the ElvitixPartSource mask constructor.
 * serialize writes each string only if it is non-null or the encoder's shouldEncodeElementDefault
 * check returns true.
 */
package app.elvitix;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ElvitixPartSource, with three nullable strings: groupId=0, sourceGroupName=1,
 * partId=2.
 */
public final class ElvitixPartSourceSerializer implements GeneratedSerializer {
   public static final ElvitixPartSourceSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public ElvitixPartSourceSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each child is the string serializer wrapped with JsonSerializerFactory.nullable, which
      // matches the decodeNullableSerializableElement calls below.
      return new KSerializer[]{JsonSerializerFactory.nullable((KSerializer)stringSerializer), JsonSerializerFactory.nullable((KSerializer)stringSerializer), JsonSerializerFactory.nullable((KSerializer)stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int presentMask = 0;
      String groupId = null;
      String sourceGroupName = null;
      String partId = null;

      // decodeElementIndex returns -1 once no elements remain, which ends the loop; the order of
      // elements in the input does not matter.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               StringSerializer stringSerializer;
               if (index != 1) {
                  if (index != 2) {
                     // Any index above 2 goes to throwUnknownIndex, and deserialize returns null.
                     CoroutineErrors.throwUnknownIndex(index);
                     return null;
                  }

                  stringSerializer = StringSerializer.INSTANCE;
                  // The current value is passed in as the previous value, and the decoded result
                  // replaces it, so a repeated partId key keeps the later value.
                  partId = (String)input.decodeNullableSerializableElement(desc, 2, stringSerializer, partId);
                  // The mask bits are 1 for groupId, 2 for sourceGroupName and 4 for partId, so
                  // input with only partId gives mask 4.
                  presentMask |= 4;
               } else {
                  stringSerializer = StringSerializer.INSTANCE;
                  sourceGroupName = (String)input.decodeNullableSerializableElement(desc, 1, stringSerializer, sourceGroupName);
                  presentMask |= 2;
               }
            } else {
               groupId = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, groupId);
               presentMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new ElvitixPartSource(presentMask, groupId, sourceGroupName, partId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ElvitixPartSource source = (ElvitixPartSource)value;
      // The getters are read once up front; the three blocks below then write elements in index
      // order 0, 1, 2, matching the descriptor.
      String partId = source.getPartId();
      String sourceGroupName = source.getSourceGroupName();
      String groupId = source.getGroupId();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      StringSerializer stringSerializer;
      // A null groupId is skipped unless shouldEncodeElementDefault returns true, in which case
      // the null itself is written.
      if (output.shouldEncodeElementDefault(desc) || groupId != null) {
         stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 0, stringSerializer, groupId);
      }

      if (output.shouldEncodeElementDefault(desc) || sourceGroupName != null) {
         stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 1, stringSerializer, sourceGroupName);
      }

      if (output.shouldEncodeElementDefault(desc) || partId != null) {
         stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(desc, 2, stringSerializer, partId);
      }

      output.endStructure(desc);
   }

   static {
      final ElvitixPartSourceSerializer instance = new ElvitixPartSourceSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixPartSource", (GeneratedSerializer)instance, 3);
      // The element names and their order here fix the key names in the encoded form and the
      // indices 0 to 2 used above.
      generated.addElement("groupId", true);
      generated.addElement("sourceGroupName", true);
      generated.addElement("partId", true);
      descriptor = (SerialDescriptor)generated;
   }
}
