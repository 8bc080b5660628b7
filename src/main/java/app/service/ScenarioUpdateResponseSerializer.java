/*
 * Converts a ScenarioUpdateResponse to and from two optional elements: a success flag at index 0
 * and a nested scenario at index 1, which ScenarioResponseSerializer handles. Decoding records the
 * elements it meets in a two-bit mask, and the constructor receives that mask together with the
 * values.
 */
package app.service;

public final class ScenarioUpdateResponseSerializer implements uc.z_2 {
   public static final ScenarioUpdateResponseSerializer INSTANCE = new ScenarioUpdateResponseSerializer();
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      ScenarioUpdateResponse response = (ScenarioUpdateResponse) value;
      ScenarioResponse scenario = response.scenario;
      boolean success = response.success;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = ScenarioUpdateResponseSerializer.descriptor;
      tc.b_2 output = encoder.b(descriptor);
      // success is written when it is true or when the h check passes, so a false flag can be left
      // out.
      if (output.h(descriptor) || success) {
         output.A(descriptor, 0, success);
      }
      if (output.h(descriptor) || scenario != null) {
         output.s(descriptor, 1, ScenarioResponseSerializer.INSTANCE, scenario);
      }
      output.a(descriptor);
   }

   @Override
   public final qc.a_2[] b() {
      qc.a_2 scenarioSerializer = n8.ia_2.b(ScenarioResponseSerializer.INSTANCE);
      return new qc.a_2[]{uc.g_2.a, scenarioSerializer};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = ScenarioUpdateResponseSerializer.descriptor;
      tc.a_2 input = decoder.b(descriptor);
      int running = 1;
      int seen = 0;
      ScenarioResponse scenario = null;
      boolean success = false;

      while (running != 0) {
         int index = input.m(descriptor);
         if (index == -1) {
            // Index 0 lands in the else branch and index 1 in the inner path. Any other index
            // except -1 goes to oc.a_2.d, and no object is built.
            running = 0;
         } else if (index != 0) {
            if (index != 1) {
               oc.a_2.d(index);
               return null;
            }

            scenario = (ScenarioResponse) input.h(descriptor, 1, ScenarioResponseSerializer.INSTANCE, scenario);
            seen |= 2;
         } else {
            success = input.s(descriptor, 0);
            // The bits are success 1 and scenario 2, so input with only a scenario decodes with
            // seen 2 and success false.
            seen |= 1;
         }
      }

      input.a(descriptor);
      return new ScenarioUpdateResponse(seen, success, scenario);
   }

   static {
      uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.ScenarioUpdateResponse", INSTANCE, 2);
      serialDescriptor.k("success", true);
      serialDescriptor.k("scenario", true);
      descriptor = serialDescriptor;
   }
}
