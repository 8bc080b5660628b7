/*
 * Serializes a GradePoint as four elements: the required strings kind (0) and text (1), and the
 * optional nullable strings before (2) and after (3). The static block builds INSTANCE and the
 * shared descriptor. serialize writes the elements in index order. deserialize reads them in any
 * order, records which arrived in a bit mask, and rejects input that lacks kind or text before it
 * builds the GradePoint.
 */
package app.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GradePointSerializer implements GeneratedSerializer {
    public static final GradePointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GradePointSerializer gradePointSerializer = new GradePointSerializer();
        INSTANCE = gradePointSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.FavoriteTranslationGrade.GradePoint", gradePointSerializer, 4);
        // false marks kind and text as required and true marks before and after as optional; each
        // element's index is its position in this sequence.
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("before", true);
        pluginGeneratedSerialDescriptor.addElement("after", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GradePoint gradePoint = (GradePoint) obj;
        gradePoint.getClass();
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        // kind and text are always written as plain strings with no null handling, as the
        // descriptor requires both.
        beginStructure.encodeStringElement(elementDescriptor, 0, gradePoint.getKind());
        beginStructure.encodeStringElement(elementDescriptor, 1, gradePoint.getText());
        String before = gradePoint.getBefore();
        // A null before or after is left out unless the h check on the descriptor returns true;
        // when it is written, the value may be null.
        if (beginStructure.h(elementDescriptor) || before != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, before);
        }
        String after = gradePoint.getAfter();
        if (beginStructure.h(elementDescriptor) || after != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, after);
        }
        beginStructure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers follow element order: two plain string serializers for the required
        // fields, then two nullable ones for before and after.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        String kind = null;
        // i gets bit 1 for kind, 2 for text, 4 for before and 8 for after; e.g. input with kind,
        // text and after gives i = 1 + 2 + 8 = 11.
        int i = 0;
        String after = null;
        String before = null;
        String text = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                oc.a_2.d(decodeElementIndex);
                                return null;
                            }
                            // A repeated element overwrites the earlier value, which is passed in
                            // as the previous value.
                            after = (String) beginStructure.decodeNullableSerializableElement(elementDescriptor, 3, StringSerializer.INSTANCE, after);
                            i |= 8;
                        } else {
                            before = (String) beginStructure.decodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, before);
                            i |= 4;
                        }
                    } else {
                        text = beginStructure.decodeStringElement(elementDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    kind = beginStructure.decodeStringElement(elementDescriptor, 0);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        // kind and text are required: a missing one throws MissingFieldException.
        if ((i & 3) != 3) PluginExceptionsKt.throwMissingFieldException(i, 3, elementDescriptor);
        // before and after start as null, so an absent optional element reaches the constructor as
        // null.
        return new GradePoint(kind, text, before, after);
    }
}
