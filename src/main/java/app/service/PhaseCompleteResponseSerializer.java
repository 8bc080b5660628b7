/*
 * A kotlinx.serialization serializer for PhaseCompleteResponse with two optional elements:
 * "next_phase", a PhaseResponse, and "plan_completed", a boolean. Encoding writes each element
 * only when it differs from its default, or when beginStructure.h returns true for the descriptor.
 * Decoding reads elements by index in any order. It keeps a bit mask of the elements seen and
 * passes that mask to the constructor with the values.
 */
package app.service;

import app.check.ErrorMessages;
import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.BooleanSerializer;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;

public final class PhaseCompleteResponseSerializer implements GeneratedSerializer {
    public static final PhaseCompleteResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhaseCompleteResponseSerializer phaseCompleteResponseSerializer = new PhaseCompleteResponseSerializer();
        INSTANCE = phaseCompleteResponseSerializer;
        // The descriptor is built once in the static block with two elements, and the true flag
        // marks both as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.PhaseCompleteResponse", phaseCompleteResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("next_phase", true);
        pluginGeneratedSerialDescriptor.addElement("plan_completed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhaseCompleteResponse phaseCompleteResponse = (PhaseCompleteResponse) obj;
        phaseCompleteResponse.getClass();
        boolean z = phaseCompleteResponse.planCompleted;
        PhaseResponse phaseResponse = phaseCompleteResponse.nextPhase;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        // A null next phase is left out unless h returns true.
        if (beginStructure.h(elementDescriptor) || phaseResponse != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 0, PhaseResponseSerializer.INSTANCE, phaseResponse);
        }
        // False is left out the same way. True is always written.
        if (beginStructure.h(elementDescriptor) || z) {
            beginStructure.encodeBooleanElement(elementDescriptor, 1, z);
        }
        beginStructure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order matches the descriptor: the PhaseResponse serializer wrapped by n8.ia_2.b at
        // index 0, and BooleanSerializer at index 1.
        return new KSerializer[]{n8.ia_2.b(PhaseResponseSerializer.INSTANCE), booleanSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        PhaseResponse phaseResponse = null;
        // The loop runs until decodeElementIndex returns -1.
        boolean z = true;
        // Bit mask of decoded elements: 1 for next_phase, 2 for plan_completed. Input holding only
        // plan_completed gives 2.
        int i = 0;
        boolean z2 = false;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The previous value is passed in, so a repeated key decodes against the
                    // earlier result.
                    phaseResponse = (PhaseResponse) beginStructure.decodeNullableSerializableElement(elementDescriptor, 0, PhaseResponseSerializer.INSTANCE, phaseResponse);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 is reported through ErrorMessages, and
                        // the method returns null.
                        ErrorMessages.unexpectedIndex(decodeElementIndex);
                        return null;
                    }
                    z2 = beginStructure.decodeBooleanElement(elementDescriptor, 1);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        // Missing elements reach the constructor as null and false, and the mask shows which ones
        // were absent.
        return new PhaseCompleteResponse(i, phaseResponse, z2);
    }
}
