/*
 * Encodes and decodes a WordBookDetail as a structure holding one string element, wordBookId.
 * serialize brackets WordBookDetail.writeSelf between opening and ending a composite on the shared
 * descriptor. deserialize reads element indices until -1 and passes the collected id, with a mask
 * of seen elements, to the constructor.
 */
package app.nav;

import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WordBookDetailSerializer implements GeneratedSerializer {
   public static final WordBookDetailSerializer INSTANCE = new WordBookDetailSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.WordBookDetail", INSTANCE, 1);
      generated.k("wordBookId", false);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WordBookDetail detail = (WordBookDetail) value;
      SerialDescriptor descriptor = WordBookDetailSerializer.descriptor;
      CompositeEncoder output = encoder.b(descriptor);
      WordBookDetail.writeSelf(detail, output, descriptor);
      output.a(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = WordBookDetailSerializer.descriptor;
      CompositeDecoder input = decoder.b(descriptor);
      int reading = 1;
      int seenMask = 0;
      String wordBookId = null;
      // Index 0 stores the string and sets seenMask to 1, and -1 clears reading and ends the loop.
      // A duplicate wordBookId keeps only the later value, with the mask still 1.
      while (reading != 0) {
         int elementIndex = input.m(descriptor);
         if (elementIndex != -1) {
            if (elementIndex == 0) {
               wordBookId = input.t(descriptor, 0);
               seenMask = 1;
               continue;
            }
            // Any other index is handed to oc.a_2.d, and the method returns null before a is
            // called on the decoder.
            oc.a_2.d(elementIndex);
            return null;
         }
         reading = 0;
      }
      input.a(descriptor);
      // An input with no wordBookId element reaches this line with mask 0 and a null id, and the
      // constructor receives both.
      return new WordBookDetail(seenMask, wordBookId, null);
   }
}
