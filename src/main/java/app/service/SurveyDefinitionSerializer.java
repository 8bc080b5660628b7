/*
 * Serializes and deserializes a survey Definition that has a single optional element, questions.
 * The list serializer comes from Definition's lazy childSerializers slot 0, so encoding, decoding
 * and b() share it. The value is written only when non-null or when the format forces defaults
 * out. On reading, the presence flag goes to the Definition constructor.
 */
package app.service;

import java.util.List;

public final class SurveyDefinitionSerializer implements uc.z_2 {
   public static final SurveyDefinitionSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   static {
      SurveyDefinitionSerializer serializer = new SurveyDefinitionSerializer();
      INSTANCE = serializer;
      // The element count 1 must match the single k call that follows.
      uc.s0 pluginDescriptor = new uc.s0("com.evvetec.app.service.SurveysActiveResponse.Item.Definition", serializer, 1);
      pluginDescriptor.k("questions", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      Definition definition = (Definition) value;
      List questions = definition.questions;
      tc.b_2 composite = encoder.b(descriptor);
      kotlin.Lazy[] childSerializers = Definition.childSerializers;
      // A null list is skipped unless composite.h forces defaults to be written.
      if (composite.h(descriptor) || questions != null) {
         composite.s(descriptor, 0, (qc.a_2) childSerializers[0].getValue(), questions);
      }

      composite.a(descriptor);
   }

   @Override
   public final qc.a_2[] b() {
      // Only one entry is returned because the descriptor has one element, and it is wrapped by
      // n8.ia_2.b.
      return new qc.a_2[]{n8.ia_2.b((qc.a_2) Definition.childSerializers[0].getValue())};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      tc.a_2 composite = decoder.b(descriptor);
      kotlin.Lazy[] childSerializers = Definition.childSerializers;
      List questions = null;
      boolean reading = true;
      // bit mask of the elements that were present
      int seen = 0;
      while (reading) {
         int index = composite.m(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               questions = (List) composite.h(descriptor, 0, (qc.a_2) childSerializers[0].getValue(), questions);
               // Plain assignment is enough here because questions is the only element, so the
               // mask is either 0 or 1.
               seen = 1;
               break;
            default:
               // An unknown index goes to oc.a_2.d, and the method returns null without ending the
               // composite.
               oc.a_2.d(index);
               return null;
         }
      }

      composite.a(descriptor);
      return new Definition(seen, questions);
   }
}
