/*
 * Converts a PracticeRecordUploadAck to and from one optional int element, accepted. Encoding
 * skips a count of zero unless the h check passes. Decoding reads the count if it is present and
 * passes a one-bit presence mask to the constructor.
 */
package app.service;

public final class PracticeRecordUploadAckSerializer implements uc.z_2 {
   public static final PracticeRecordUploadAckSerializer INSTANCE = new PracticeRecordUploadAckSerializer();
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      PracticeRecordUploadAck ack = (PracticeRecordUploadAck) value;
      int accepted = ack.accepted;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = PracticeRecordUploadAckSerializer.descriptor;
      tc.b_2 output = encoder.b(descriptor);
      if (output.h(descriptor) || accepted != 0) {
         // D takes the element index first and the descriptor last, unlike the s and y calls in
         // the other serializers.
         output.D(0, accepted, descriptor);
      }
      output.a(descriptor);
   }

   @Override
   public final qc.a_2[] b() {
      return new qc.a_2[]{uc.f0_2.a};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = PracticeRecordUploadAckSerializer.descriptor;
      tc.a_2 input = decoder.b(descriptor);
      int running = 1;
      int seen = 0;
      // accepted starts at 0, so input without the element yields accepted 0 and seen 0.
      int accepted = 0;

      while (running != 0) {
         int index = input.m(descriptor);
         if (index == -1) {
            running = 0;
         } else {
            if (index != 0) {
               oc.a_2.d(index);
               return null;
            }

            accepted = input.k(descriptor, 0);
            seen = 1;
         }
      }

      input.a(descriptor);
      return new PracticeRecordUploadAck(seen, accepted);
   }

   static {
      uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.PracticeRecordUploadAck", INSTANCE, 1);
      // The true flag matches the write in a, which skips zero.
      serialDescriptor.k("accepted", true);
      descriptor = serialDescriptor;
   }
}
