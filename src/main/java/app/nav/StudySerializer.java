/*
 * Converts Study to and from a kotlinx structure of six elements: four strings (wordIds,
 * wordBookId, scenarioId, customScenarioDescription) and two booleans. serialize places
 * Study.writeSelf between beginStructure and endStructure; deserialize routes each decoded index
 * to a local, records it in a presence mask, and after the end marker hands mask and values to
 * Study's marker constructor. The descriptor's element order, the switch cases and the
 * childSerializers array all share indexes 0 to 5.
 */
package app.nav;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StudySerializer implements GeneratedSerializer<Study> {

    public static final StudySerializer INSTANCE = new StudySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.Study", INSTANCE, 6);
        // Every element is marked optional, so any subset, including none, may appear in the
        // input.
        serialDescriptor.addElement("wordIds", true);
        serialDescriptor.addElement("wordBookId", true);
        serialDescriptor.addElement("scenarioId", true);
        serialDescriptor.addElement("customScenarioDescription", true);
        serialDescriptor.addElement("isLaunchReviewMode", true);
        serialDescriptor.addElement("isFirstStudyOnboarding", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Study value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Study.writeSelf(value, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public Study deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        boolean reading = true;
        // bit mask of the fields that were read
        int seen = 0;
        String wordIds = null;
        String wordBookId = null;
        String scenarioId = null;
        String customScenarioDescription = null;
        // Booleans start false and strings null; these placeholders reach the constructor for
        // elements absent from the input, alongside the mask that tells which were read.
        boolean isLaunchReviewMode = false;
        boolean isFirstStudyOnboarding = false;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // String elements use the nullable element path with the current local passed
                    // as the previous value.
                    wordIds = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, wordIds);
                    seen |= 1;
                    break;
                case 1:
                    wordBookId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, wordBookId);
                    seen |= 2;
                    break;
                case 2:
                    scenarioId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, scenarioId);
                    seen |= 4;
                    break;
                case 3:
                    customScenarioDescription = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, customScenarioDescription);
                    seen |= 8;
                    break;
                case 4:
                    // Booleans are read directly as primitives, not through the nullable path.
                    isLaunchReviewMode = input.decodeBooleanElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    isFirstStudyOnboarding = input.decodeBooleanElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    oc.a_2.d(index);
                    // An index outside 0 to 5 is handed to oc.a_2.d, and this branch returns null.
                    return null;
            }
        }

        // The structure is closed only after the end marker, before the object is built.
        input.endStructure(descriptor);
        // Example: input with wordBookId and isLaunchReviewMode gives seen = 2 | 16 = 18; the
        // other four locals keep their starting values.
        return new Study(seen, wordIds, wordBookId, scenarioId, customScenarioDescription, isLaunchReviewMode, isFirstStudyOnboarding, null);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer wordIdsSerializer = n8.ia_2.b(stringSerializer);
        KSerializer wordBookIdSerializer = n8.ia_2.b(stringSerializer);
        KSerializer scenarioIdSerializer = n8.ia_2.b(stringSerializer);
        KSerializer descriptionSerializer = n8.ia_2.b(stringSerializer);
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order matches indexes 0 to 5; the four strings go through n8.ia_2.b and one
        // BooleanSerializer fills both boolean slots.
        return new KSerializer[]{wordIdsSerializer, wordBookIdSerializer, scenarioIdSerializer, descriptionSerializer, booleanSerializer, booleanSerializer};
    }
}
