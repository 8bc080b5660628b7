/*
 * Converts a FavoriteCreateAck to and from a single optional element, client_id. Encoding writes
 * it only when the h check passes or the id is non-null. Decoding reads it if it is present and
 * passes a one-bit presence mask to the FavoriteCreateAck constructor.
 */
package app.service;

public final class FavoriteCreateAckSerializer implements uc.z_2 {
   public static final FavoriteCreateAckSerializer INSTANCE = new FavoriteCreateAckSerializer();
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      FavoriteCreateAck ack = (FavoriteCreateAck) value;
      String clientId = ack.getClientId();
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = FavoriteCreateAckSerializer.descriptor;
      tc.b_2 output = encoder.b(descriptor);
      if (output.h(descriptor) || clientId != null) {
         output.s(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, clientId);
      }
      output.a(descriptor);
   }

   @Override
   public final qc.a_2[] b() {
      return new qc.a_2[]{n8.ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = FavoriteCreateAckSerializer.descriptor;
      tc.a_2 input = decoder.b(descriptor);
      int running = 1;
      int seen = 0;
      String clientId = null;

      while (running != 0) {
         int index = input.m(descriptor);
         if (index == -1) {
            running = 0;
         } else {
            // Only index 0 is known. Any other index except -1 goes to oc.a_2.d, and no object is
            // built.
            if (index != 0) {
               oc.a_2.d(index);
               return null;
            }

            clientId = (String) input.h(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, clientId);
            // With one element the mask is simply 1 or 0. Input without client_id gives seen 0 and
            // a null clientId.
            seen = 1;
         }
      }

      input.a(descriptor);
      return new FavoriteCreateAck(seen, clientId);
   }

   static {
      uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.FavoriteCreateAck", INSTANCE, 1);
      // The true flag matches the conditional write in a and the n8.ia_2.b wrapping in b.
      serialDescriptor.k("client_id", true);
      descriptor = serialDescriptor;
   }
}
