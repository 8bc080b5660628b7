/*
 * Converts ElvitixOffset to and from the kotlinx serialization format through one shared INSTANCE
 * and a static descriptor with two optional elements. deserialize records in a bit mask which
 * elements arrived and passes the mask to the ElvitixOffset mask constructor, which zeroes the
 * missing ones. serialize skips zero coordinates unless the encoder asks for defaults.
 */
package app.elvitix;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ElvitixOffset. Element index 0 is x and index 1 is y, matching the order of
 * addElement calls and the mask bits.
 */
public final class ElvitixOffsetSerializer implements GeneratedSerializer {
   public static final ElvitixOffsetSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public ElvitixOffsetSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)doubleSerializer, (KSerializer)doubleSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int presentMask = 0;
      double x = 0.0D;
      double y = 0.0D;

      // The loop ends when decodeElementIndex returns -1. Keys may come in any order, and a
      // repeated key overwrites the earlier value while setting the same mask bit.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index other than 0 or 1 goes to throwUnknownIndex, and deserialize then
                  // returns null.
                  CoroutineErrors.throwUnknownIndex(index);
                  return null;
               }

               y = input.decodeDoubleElement(desc, 1);
               presentMask |= 2;
            } else {
               x = input.decodeDoubleElement(desc, 0);
               presentMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new ElvitixOffset(presentMask, x, y);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ElvitixOffset offset = (ElvitixOffset)value;
      double y = offset.y;
      double x = offset.x;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Double.compare treats -0.0 as different from 0.0, so a negative zero is still written,
      // while a plain 0.0 is dropped unless defaults are requested.
      if (output.shouldEncodeElementDefault(desc, 0) || Double.compare(x, 0.0D) != 0) {
         output.encodeDoubleElement(desc, 0, x);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(y, 0.0D) != 0) {
         output.encodeDoubleElement(desc, 1, y);
      }

      output.endStructure(desc);
   }

   static {
      final ElvitixOffsetSerializer instance = new ElvitixOffsetSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixOffset", (GeneratedSerializer)instance, 2);
      // The true flag marks each element optional, which lets input that omits x or y decode.
      generated.addElement("x", true);
      generated.addElement("y", true);
      descriptor = (SerialDescriptor)generated;
   }
}
