/*
 * Reads and writes EditCustomScenario as a kotlinx structure holding one string element,
 * scenarioId. Writing delegates the field to EditCustomScenario.writeSelf between beginStructure
 * and endStructure; reading loops on decodeElementIndex, keeps the last string seen and a flag,
 * and builds the object through its marker constructor once the decoder signals the end. One
 * static descriptor serves both directions, so names and indexes stay aligned.
 */
package app.nav;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EditCustomScenarioSerializer implements GeneratedSerializer<EditCustomScenario> {

    public static final EditCustomScenarioSerializer INSTANCE = new EditCustomScenarioSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.EditCustomScenario", INSTANCE, 1);
        // Non-optional element at index 0; the decode branch and the childSerializers slot must
        // keep this index.
        serialDescriptor.addElement("scenarioId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, EditCustomScenario value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        EditCustomScenario.writeSelf(value, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public EditCustomScenario deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        boolean reading = true;
        String scenarioId = null;
        int seen = 0;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        EditCustomScenario result;
        while (true) {
            // -1 means no elements remain; an empty structure returns it on the first call,
            // leaving scenarioId null and seen 0.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    scenarioId = input.decodeStringElement(descriptor, 0);
                    seen = 1;
                } else {
                    oc.a_2.d(index);
                    result = null;
                    break;
                }
            } else {
                reading = false;
            }

            if (!reading) {
                // Closes the structure before the object is built.
                input.endStructure(descriptor);
                result = new EditCustomScenario(seen, scenarioId, null);
                break;
            }
        }

        return result;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Single entry, in descriptor index order, for the one string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
