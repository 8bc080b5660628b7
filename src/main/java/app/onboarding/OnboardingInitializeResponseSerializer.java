/*
 * Converts OnboardingInitializeResponse to and from kotlinx.serialization formats through a
 * descriptor with two optional elements: success at index 0 and created_count at index 1.
 * serialize writes a field when it differs from its default (false or 0) or when
 * composite.h(descriptor) returns true. deserialize reads elements in whatever order the decoder
 * yields them. It records which ones appeared in a bit mask and passes that mask to the response
 * constructor.
 */
package app.onboarding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnboardingInitializeResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block that passes it to the descriptor, so INSTANCE is already
     * set when the descriptor is built.
     */
    public static final OnboardingInitializeResponseSerializer INSTANCE = new OnboardingInitializeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.ui.onboarding.OnboardingInitializeResponse", INSTANCE, 2);
        // The true argument marks the element optional, so input that lacks it still decodes and
        // takes the defaults set in deserialize.
        pluginDescriptor.addElement("success", true);
        pluginDescriptor.addElement("created_count", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OnboardingInitializeResponse response = (OnboardingInitializeResponse) o;
        response.getClass();
        int createdCount = response.createdCount;
        boolean success = response.success;
        SerialDescriptor descriptor = (SerialDescriptor) OnboardingInitializeResponseSerializer.descriptor;
        tc.b_2 composite = (tc.b_2) encoder.beginStructure(descriptor);
        // Default values are written only when the format asks for them.
        if (composite.h(descriptor) || success) {
            composite.encodeBooleanElement(descriptor, 0, success);
        }
        if (composite.h(descriptor) || createdCount != 0) {
            // Example: a createdCount of 0 is skipped unless composite.h is true, while a
            // createdCount of 3 is written at index 1.
            composite.D(1, createdCount, descriptor);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: BooleanSerializer for 0 (success) and
        // IntSerializer for 1 (created_count).
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OnboardingInitializeResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit mask of the elements that were present in the input.
        int flags = 0;
        boolean success = false;
        int createdCount = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        createdCount = composite.decodeIntElement(descriptor, 1);
                        // Bit 2 marks created_count and bit 1 marks success. Input with only
                        // created_count 3 ends with flags 2, createdCount 3 and success false.
                        flags |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 is handed to oc.a_2.d, and deserialize returns
                    // null.
                    oc.a_2.d(index);
                    return null;
                }
                success = composite.decodeBooleanElement(descriptor, 0);
                flags |= 1;
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        // The constructor takes mask, count, then flag, which is not the descriptor order.
        return new OnboardingInitializeResponse(flags, createdCount, success);
    }
}
