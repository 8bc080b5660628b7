/*
 * Serializes and deserializes BattlePlanDTO under seven named elements, all marked optional.
 * Encoding writes each element only when the output format demands it or the value differs from
 * its default. Decoding reads elements in any order and records which ones arrived in a bit mask.
 * The DTO constructor uses that mask to choose defaults.
 */
package app.service;

import java.util.List;

public final class BattlePlanSerializer implements uc.z_2 {
   public static final BattlePlanSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   static {
      BattlePlanSerializer serializer = new BattlePlanSerializer();
      INSTANCE = serializer;
      // The element count 7 must equal the number of k calls below. Each name's position is its
      // index in b(), e() and a().
      uc.s0 pluginDescriptor = new uc.s0("com.evvetec.app.service.BattlePlanDTO", serializer, 7);
      pluginDescriptor.k("has_plan", true);
      pluginDescriptor.k("plan_id", true);
      pluginDescriptor.k("current_stage_index", true);
      pluginDescriptor.k("stage_learned", true);
      pluginDescriptor.k("stage_total", true);
      pluginDescriptor.k("stages", true);
      pluginDescriptor.k("free_quota", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final qc.a_2[] b() {
      // The entries of this array must follow the element indexes: 0 has_plan, 1 plan_id, 2
      // current_stage_index, 3 stage_learned, 4 stage_total, 5 stages, 6 free_quota. The stages
      // serializer is taken from the DTO's lazy childSerializers slot 5, so the list serializer is
      // shared with the DTO. Every element except has_plan is wrapped by the same n8.ia_2.b call.
      kotlin.Lazy[] childSerializers = BattlePlanDTO.childSerializers;
      qc.a_2 planIdSerializer = n8.ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE);
      uc.f0_2 intSerializer = uc.f0_2.a;
      qc.a_2 stageIndexSerializer = n8.ia_2.b(intSerializer);
      qc.a_2 stageLearnedSerializer = n8.ia_2.b(intSerializer);
      qc.a_2 stageTotalSerializer = n8.ia_2.b(intSerializer);
      qc.a_2 stagesSerializer = n8.ia_2.b((qc.a_2) childSerializers[5].getValue());
      qc.a_2 freeQuotaSerializer = n8.ia_2.b(BattleFreeQuotaSerializer.INSTANCE);
      return new qc.a_2[]{uc.g_2.a, planIdSerializer, stageIndexSerializer, stageLearnedSerializer, stageTotalSerializer, stagesSerializer, freeQuotaSerializer};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      tc.a_2 composite = decoder.b(descriptor);
      kotlin.Lazy[] childSerializers = BattlePlanDTO.childSerializers;
      boolean reading = true;
      // bit mask of the elements that were present
      int seen = 0;
      Integer currentStageIndex = null;
      Integer stageLearned = null;
      Integer stageTotal = null;
      List stages = null;
      BattleFreeQuotaDto freeQuota = null;
      boolean hasPlan = false;
      String planId = null;

      // Element i sets bit 1 << i. For example, if has_plan and stages arrive, seen = 1 | 32 = 33.
      // The DTO then applies defaults for the other five elements. Index -1 ends the loop. Any
      // other unexpected index is passed to oc.a_2.d, and the method returns null without
      // finishing the composite.
      while (reading) {
         int index = composite.m(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               hasPlan = composite.s(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               planId = (String) composite.h(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, planId);
               seen |= 2;
               break;
            case 2:
               currentStageIndex = (Integer) composite.h(descriptor, 2, uc.f0_2.a, currentStageIndex);
               seen |= 4;
               break;
            case 3:
               stageLearned = (Integer) composite.h(descriptor, 3, uc.f0_2.a, stageLearned);
               seen |= 8;
               break;
            case 4:
               stageTotal = (Integer) composite.h(descriptor, 4, uc.f0_2.a, stageTotal);
               seen |= 16;
               break;
            case 5:
               stages = (List) composite.h(descriptor, 5, (qc.a_2) childSerializers[5].getValue(), stages);
               seen |= 32;
               break;
            case 6:
               freeQuota = (BattleFreeQuotaDto) composite.h(descriptor, 6, BattleFreeQuotaSerializer.INSTANCE, freeQuota);
               seen |= 64;
               break;
            default:
               oc.a_2.d(index);
               return null;
         }
      }

      // The composite must be ended before the DTO is built. The mask goes first in the
      // constructor's arguments.
      composite.a(descriptor);
      return new BattlePlanDTO(seen, hasPlan, planId, currentStageIndex, stageLearned, stageTotal, stages, freeQuota);
   }

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      BattlePlanDTO plan = (BattlePlanDTO) value;
      BattleFreeQuotaDto freeQuota = plan.freeQuota;
      List stages = plan.stages;
      Integer stageTotal = plan.stageTotal;
      Integer stageLearned = plan.stageLearned;
      Integer currentStageIndex = plan.currentStageIndex;
      String planId = plan.planId;
      boolean hasPlan = plan.hasPlan;
      tc.b_2 composite = encoder.b(descriptor);
      kotlin.Lazy[] childSerializers = BattlePlanDTO.childSerializers;
      // has_plan counts as default when false and the other elements when null. A default is
      // skipped unless composite.h(descriptor) returns true. So an empty plan with no forced
      // output writes only the begin and end calls.
      if (composite.h(descriptor) || hasPlan) {
         composite.A(descriptor, 0, hasPlan);
      }

      if (composite.h(descriptor) || planId != null) {
         composite.s(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, planId);
      }

      if (composite.h(descriptor) || currentStageIndex != null) {
         composite.s(descriptor, 2, uc.f0_2.a, currentStageIndex);
      }

      if (composite.h(descriptor) || stageLearned != null) {
         composite.s(descriptor, 3, uc.f0_2.a, stageLearned);
      }

      if (composite.h(descriptor) || stageTotal != null) {
         composite.s(descriptor, 4, uc.f0_2.a, stageTotal);
      }

      if (composite.h(descriptor) || stages != null) {
         composite.s(descriptor, 5, (qc.a_2) childSerializers[5].getValue(), stages);
      }

      if (composite.h(descriptor) || freeQuota != null) {
         composite.s(descriptor, 6, BattleFreeQuotaSerializer.INSTANCE, freeQuota);
      }

      composite.a(descriptor);
   }
}
