/*
 * Converts DeletionFlow to and from kotlinx.serialization form with three optional elements:
 * reason_survey_key, require_reason and steps. Each element is written only when it is non-null or
 * compositeEncoder.h(descriptor) is true, so by default an all-null flow writes none of them. The
 * steps entry comes lazily from DeletionFlow.$childSerializers[2], read the same way in a, b and
 * e. Decoding gathers the elements it sees in a bit mask that goes to the DeletionFlow
 * constructor.
 */
package app.service;

import java.util.List;

public final class FlowSerializer implements uc.z_2 {
    public static final FlowSerializer INSTANCE = new FlowSerializer();
    /**
     * Built once; element indices 0, 1 and 2 follow the registration order below.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.DeletionFlowConfig.Flow", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("reason_survey_key", true);
        pluginGeneratedSerialDescriptor.k("require_reason", true);
        pluginGeneratedSerialDescriptor.k("steps", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object object) {
        DeletionFlow flow = (DeletionFlow) object;
        List steps = flow.steps;
        Boolean requireReason = flow.requireReason;
        String reasonSurveyKey = flow.reasonSurveyKey;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 compositeEncoder = encoder.b(elementDescriptor);
        // Only index 2 of $childSerializers is read; the other two elements use StringSerializer
        // and uc.g_2.a directly.
        kotlin.Lazy[] childSerializers = DeletionFlow.$childSerializers;
        if (compositeEncoder.h(elementDescriptor) || reasonSurveyKey != null) {
            compositeEncoder.s(elementDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, reasonSurveyKey);
        }
        if (compositeEncoder.h(elementDescriptor) || requireReason != null) {
            compositeEncoder.s(elementDescriptor, 1, uc.g_2.a, requireReason);
        }
        if (compositeEncoder.h(elementDescriptor) || steps != null) {
            // kotlin.Lazy computes the steps entry on its first getValue and reuses it afterwards;
            // the result is cast to qc.a_2.
            qc.a_2 kSerializer = (qc.a_2) childSerializers[2].getValue();
            compositeEncoder.s(elementDescriptor, 2, kSerializer, steps);
        }
        compositeEncoder.a(elementDescriptor);
    }

    @Override
    public final qc.a_2[] b() {
        kotlin.Lazy[] childSerializers = DeletionFlow.$childSerializers;
        // Every entry goes through the same n8.ia_2.b call, in index order.
        return new qc.a_2[]{n8.ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE), n8.ia_2.b(uc.g_2.a), n8.ia_2.b((qc.a_2) childSerializers[2].getValue())};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 compositeDecoder = decoder.b(elementDescriptor);
        kotlin.Lazy[] childSerializers = DeletionFlow.$childSerializers;
        String reasonSurveyKey = null;
        boolean decoding = true;
        // The bits are 1 for reason_survey_key, 2 for require_reason and 4 for steps; input with
        // only steps ends with seenMask 4 and the other two values null.
        int seenMask = 0;
        Boolean requireReason = null;
        List steps = null;
        while (decoding) {
            int index = compositeDecoder.m(elementDescriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // The current reasonSurveyKey is passed as the last argument, and it is null
                    // the first time.
                    reasonSurveyKey = (String) compositeDecoder.h(elementDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, reasonSurveyKey);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    requireReason = (Boolean) compositeDecoder.h(elementDescriptor, 1, uc.g_2.a, requireReason);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    steps = (List) compositeDecoder.h(elementDescriptor, 2, (qc.a_2) childSerializers[2].getValue(), steps);
                    seenMask |= 4;
                    break;
                }
                // -1 ends the loop; any index above 2 goes to oc.a_2.d and e returns null.
                default: {
                    oc.a_2.d(index);
                    return null;
                }
            }
        }
        compositeDecoder.a(elementDescriptor);
        // The arguments run mask, requireReason, reasonSurveyKey, steps, which is not the element
        // order, so check it when editing.
        return new DeletionFlow(seenMask, requireReason, reasonSurveyKey, steps);
    }
}
