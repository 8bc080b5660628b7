/*
 * Converts a ConfirmConfig to and from five indexed elements: title, consequences, recovery_note,
 * confirm_cta and cancel_cta. Every element is optional. Encoding writes each one only when the
 * output's h check passes or the value is non-null, and decoding builds a bit mask of the elements
 * it found. The consequences list is the one element whose serializer comes from
 * ConfirmConfig.childSerializers rather than the string serializer, and a, b and e all take it
 * from index 1 of that array.
 */
package app.service;

import java.util.List;

public final class DeletionConfirmConfigSerializer implements uc.z_2 {
   public static final DeletionConfirmConfigSerializer INSTANCE = new DeletionConfirmConfigSerializer();
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      ConfirmConfig config = (ConfirmConfig) value;
      String cancelCta = config.cancelCta;
      String confirmCta = config.confirmCta;
      String recoveryNote = config.recoveryNote;
      List consequences = config.consequences;
      String title = config.title;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = DeletionConfirmConfigSerializer.descriptor;
      tc.b_2 output = encoder.b(descriptor);
      // getValue on the Lazy at index 1 yields the list serializer. The Lazy computes it on first
      // use and returns the same value on later calls.
      kotlin.Lazy[] childSerializers = ConfirmConfig.childSerializers;
      if (output.h(descriptor) || title != null) {
         output.s(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
      }
      if (output.h(descriptor) || consequences != null) {
         output.s(descriptor, 1, (qc.a_2) childSerializers[1].getValue(), consequences);
      }
      if (output.h(descriptor) || recoveryNote != null) {
         output.s(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, recoveryNote);
      }
      if (output.h(descriptor) || confirmCta != null) {
         output.s(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, confirmCta);
      }
      if (output.h(descriptor) || cancelCta != null) {
         output.s(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, cancelCta);
      }
      output.a(descriptor);
   }

   @Override
   public final qc.a_2[] b() {
      kotlin.Lazy[] childSerializers = ConfirmConfig.childSerializers;
      kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
      // Every entry goes through n8.ia_2.b, which matches the five elements that a writes only
      // under a condition.
      return new qc.a_2[]{
         n8.ia_2.b(stringSerializer), n8.ia_2.b((qc.a_2) childSerializers[1].getValue()), n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer)
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = DeletionConfirmConfigSerializer.descriptor;
      tc.a_2 input = decoder.b(descriptor);
      kotlin.Lazy[] childSerializers = ConfirmConfig.childSerializers;
      // running is an int used as a flag. A value of 1 keeps the loop going, and 0, set on index
      // -1, ends it.
      int running = 1;
      int seen = 0;
      String title = null;
      String recoveryNote = null;
      String confirmCta = null;
      String cancelCta = null;
      List consequences = null;

      while (running != 0) {
         int index = input.m(descriptor);
         if (index == -1) {
            running = 0;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     if (index != 4) {
                        oc.a_2.d(index);
                        return null;
                     }

                     cancelCta = (String) input.h(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, cancelCta);
                     // Each element sets its own bit: title 1, consequences 2, recovery_note 4,
                     // confirm_cta 8 and cancel_cta 16. A config with only title and cancel_cta
                     // therefore decodes with seen 17.
                     seen |= 16;
                  } else {
                     confirmCta = (String) input.h(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, confirmCta);
                     seen |= 8;
                  }
               } else {
                  recoveryNote = (String) input.h(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, recoveryNote);
                  seen |= 4;
               }
            } else {
               consequences = (List) input.h(descriptor, 1, (qc.a_2) childSerializers[1].getValue(), consequences);
               seen |= 2;
            }
         } else {
            title = (String) input.h(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
            seen |= 1;
         }
      }

      input.a(descriptor);
      // The constructor takes consequences last, after the four strings, even though it is element
      // 1 in the descriptor.
      return new ConfirmConfig(seen, title, recoveryNote, confirmCta, cancelCta, consequences);
   }

   static {
      uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.DeletionFlowConfig.ConfirmConfig", INSTANCE, 5);
      // All five flags are true, which matches the optional handling of every element in a and b.
      serialDescriptor.k("title", true);
      serialDescriptor.k("consequences", true);
      serialDescriptor.k("recovery_note", true);
      serialDescriptor.k("confirm_cta", true);
      serialDescriptor.k("cancel_cta", true);
      descriptor = serialDescriptor;
   }
}
