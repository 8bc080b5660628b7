/*
 * Encodes and decodes a StudyCompletion with three optional elements: a nullable sessionId string
 * and two booleans, isLaunchReviewMode and isFirstStudyOnboarding. Writing is delegated to
 * StudyCompletion.writeSelf inside a structure. Reading walks element indices until the end
 * marker, keeps the last value seen for each field, and passes a presence mask with the values to
 * the constructor.
 */
package app.nav;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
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

public final class StudyCompletionSerializer implements GeneratedSerializer<StudyCompletion> {
    public static final StudyCompletionSerializer INSTANCE = new StudyCompletionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor descriptorA = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.StudyCompletion", INSTANCE, 3);
        descriptorA.addElement("sessionId", true);
        descriptorA.addElement("isLaunchReviewMode", true);
        descriptorA.addElement("isFirstStudyOnboarding", true);
        descriptor = descriptorA;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order follows the descriptor indices; only sessionId is wrapped as nullable, while
        // both booleans use the plain serializer.
        return new KSerializer[]{JsonSerializerFactory.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(final Encoder encoder, final StudyCompletion value) {
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        StudyCompletion.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final StudyCompletion deserialize(final Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String str = null;
        // Loop flag that is cleared when decodeElementIndex returns -1.
        int i = 1;
        boolean z = false;
        boolean z2 = false;
        // Presence mask with bit 1 for sessionId, bit 2 for isLaunchReviewMode and bit 4 for
        // isFirstStudyOnboarding. Input holding only isFirstStudyOnboarding set to true ends with
        // mask 4, z2 true, z false and str null.
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    z = composite.decodeBooleanElement(descriptor, 1);
                    i2 |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index beyond 2 goes to CoroutineErrors.unknownField, and no object is
                    // returned.
                    CoroutineErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    z2 = composite.decodeBooleanElement(descriptor, 2);
                    i2 |= 4;
                }
            } else {
                // The current str is passed as the previous value, so a repeated sessionId key is
                // decoded against what was already read.
                str = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            }
        }
        composite.endStructure(descriptor);
        return new StudyCompletion(i2, str, z, z2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
