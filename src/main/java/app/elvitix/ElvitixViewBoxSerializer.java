/*
 * Converts ElvitixViewBox to and from the kotlinx serialization format using one shared INSTANCE
 * and a static descriptor. deserialize reads elements in whatever order they arrive and remembers
 * in a bit mask which ones came. It then builds the box through the mask constructor, so missing
 * fields become 0.0. serialize works the other way and leaves out zero fields unless the encoder
 * requests defaults.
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
 * Serializer for ElvitixViewBox, with four double elements: x=0, y=1, width=2, height=3.
 */
public final class ElvitixViewBoxSerializer implements GeneratedSerializer {
   public static final ElvitixViewBoxSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public ElvitixViewBoxSerializer() {
   }

   @Override
   public KSerializer[] childSerializers() {
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)doubleSerializer, (KSerializer)doubleSerializer, (KSerializer)doubleSerializer, (KSerializer)doubleSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int presentMask = 0;
      double x = 0.0D;
      double y = 0.0D;
      double width = 0.0D;
      double height = 0.0D;

      // Input with only a width of 10 yields index 2 once, setting mask 4, and then -1 ends the
      // loop, producing x=0, y=0, width=10, height=0.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index above 3 goes to throwUnknownIndex, and deserialize returns null
                        // without ending the structure.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                     }

                     height = input.decodeDoubleElement(desc, 3);
                     presentMask |= 8;
                     // continue goes straight back to the loop test; the y and x branches reach
                     // the same point by falling through the if-else.
                     continue;
                  }

                  width = input.decodeDoubleElement(desc, 2);
                  presentMask |= 4;
                  continue;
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

      // endStructure is called only after -1 is seen, so the decoder has consumed every element
      // before the box is built.
      input.endStructure(desc);
      return new ElvitixViewBox(presentMask, x, y, width, height);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ElvitixViewBox viewBox = (ElvitixViewBox)value;
      double height = viewBox.height;
      double width = viewBox.width;
      double y = viewBox.y;
      double x = viewBox.x;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Each coordinate is written only when it is nonzero or when shouldEncodeElementDefault for
      // its index returns true. A box with x=0, y=0, width=40, height=30 normally writes only
      // width and height.
      if (output.shouldEncodeElementDefault(desc, 0) || Double.compare(x, 0.0D) != 0) {
         output.encodeDoubleElement(desc, 0, x);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(y, 0.0D) != 0) {
         output.encodeDoubleElement(desc, 1, y);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || Double.compare(width, 0.0D) != 0) {
         output.encodeDoubleElement(desc, 2, width);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || Double.compare(height, 0.0D) != 0) {
         output.encodeDoubleElement(desc, 3, height);
      }

      output.endStructure(desc);
   }

   static {
      final ElvitixViewBoxSerializer instance = new ElvitixViewBoxSerializer();
      INSTANCE = instance;
      // The element order below must match the index and mask numbering used in deserialize and in
      // the ElvitixViewBox constructor.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixViewBox", (GeneratedSerializer)instance, 4);
      // Marking each element optional with true lets input omit any of the four fields.
      generated.addElement("x", true);
      generated.addElement("y", true);
      generated.addElement("width", true);
      generated.addElement("height", true);
      descriptor = (SerialDescriptor)generated;
   }
}
