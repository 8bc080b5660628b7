/*
 * Encodes and decodes a FavoriteDrillSession as a structure with one string element, sentenceId.
 * Encoding opens a composite on the shared descriptor, lets FavoriteDrillSession.writeSelf write
 * the fields, then ends the composite. Decoding walks element indices until -1 and rebuilds the
 * object from what was read, together with a mask of the elements seen.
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

public final class FavoriteDrillSessionSerializer implements GeneratedSerializer {
   public static final FavoriteDrillSessionSerializer INSTANCE = new FavoriteDrillSessionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.FavoriteDrillSession", INSTANCE, 1);
      generated.k("sentenceId", false);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FavoriteDrillSession session = (FavoriteDrillSession) value;
      SerialDescriptor descriptor = FavoriteDrillSessionSerializer.descriptor;
      CompositeEncoder output = encoder.b(descriptor);
      FavoriteDrillSession.writeSelf(session, output, descriptor);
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
      SerialDescriptor descriptor = FavoriteDrillSessionSerializer.descriptor;
      CompositeDecoder input = decoder.b(descriptor);
      int reading = 1;
      int seenMask = 0;
      String sentenceId = null;
      // Each pass reads one index: 0 stores the string and sets seenMask to 1, and -1 clears
      // reading and ends the loop. A repeated sentenceId overwrites the earlier value and leaves
      // the mask at 1.
      while (reading != 0) {
         int elementIndex = input.m(descriptor);
         if (elementIndex != -1) {
            if (elementIndex == 0) {
               sentenceId = input.t(descriptor, 0);
               seenMask = 1;
               continue;
            }
            // Any other index is handed to oc.a_2.d, and the method returns null without calling a
            // on the decoder.
            oc.a_2.d(elementIndex);
            return null;
         }
         reading = 0;
      }
      input.a(descriptor);
      // The mask travels with the value, so the constructor can tell a read id from an absent one:
      // input with no sentenceId element gives mask 0 and a null id.
      return new FavoriteDrillSession(seenMask, sentenceId, null);
   }
}
