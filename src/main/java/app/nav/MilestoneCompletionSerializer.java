/*
 * Reads and writes MilestoneCompletion as a structure of two required elements, planId (string)
 * and stageIndex (int). serialize delegates to MilestoneCompletion.writeSelf inside one begin/end
 * structure pair. deserialize collects both elements in any order, marks each in a seen mask, and
 * hands the mask and values to the constructor.
 */
package app.nav;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MilestoneCompletionSerializer implements GeneratedSerializer {
    public static final MilestoneCompletionSerializer INSTANCE = new MilestoneCompletionSerializer();
    /**
     * false in both addElement calls marks planId (index 0) and stageIndex (index 1) as required.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.MilestoneCompletion", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("planId", false);
        pluginGeneratedSerialDescriptor.addElement("stageIndex", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MilestoneCompletion milestoneCompletion = (MilestoneCompletion) value;
        SerialDescriptor descriptor = MilestoneCompletionSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        MilestoneCompletion.writeSelf(milestoneCompletion, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // String then Int, in the same order as the descriptor's element indices.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MilestoneCompletionSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        // These placeholders, stageIndex 0 and planId null, remain if the matching element never
        // arrives.
        int stageIndex = 0;
        String planId = null;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                // Index 1 is checked first; index 0 falls through to the code below the nested
                // check.
                if (index != 0) {
                    if (index == 1) {
                        stageIndex = compositeDecoder.decodeIntElement(descriptor, 1);
                        // Bit 2 marks stageIndex and bit 1 marks planId, so both present gives 3
                        // and only planId gives 1.
                        seen |= 2;
                        continue;
                    }
                    // rejects an element index this descriptor does not know
                    oc.a_2.d(index);
                    return null;
                }
                planId = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            // decodeElementIndex returned -1, meaning there are no more elements.
            decoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // Each element is matched by index, so input order does not matter, and a repeated element
        // replaces its earlier value.
        return new MilestoneCompletion(seen, planId, stageIndex, null);
    }
}
