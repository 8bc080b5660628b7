/*
 * Encodes and decodes a BattleSessionFlow with two optional nullable string elements, challengeId
 * at index 0 and sessionId at index 1. Writing hands the field output to
 * BattleSessionFlow.writeSelf between beginStructure and endStructure. Reading loops over element
 * indices, records in a bit mask which elements arrived, and passes that mask with the values to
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BattleSessionFlowSerializer implements GeneratedSerializer<BattleSessionFlow> {
    public static final BattleSessionFlowSerializer INSTANCE = new BattleSessionFlowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor descriptorA = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.BattleSessionFlow", INSTANCE, 2);
        descriptorA.addElement("challengeId", true);
        descriptorA.addElement("sessionId", true);
        descriptor = descriptorA;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the descriptor indices; both entries wrap the string serializer as
        // nullable, so a null value can be encoded.
        return new KSerializer[]{JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(final Encoder encoder, final BattleSessionFlow value) {
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        BattleSessionFlow.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final BattleSessionFlow deserialize(final Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit mask of decoded elements, with bit 1 for challengeId and bit 2 for sessionId. Input
        // that holds only sessionId leaves the mask at 2 and challengeId null.
        int i2 = 0;
        String str = null;
        String str2 = null;
        while (true) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker and ends the loop.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // The value read so far is passed in as the previous value, so a repeated key is
                // decoded against it.
                str = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                i2 |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 goes to CoroutineErrors.unknownField, and no object
                // is built.
                CoroutineErrors.unknownField(decodeElementIndex);
                return null;
            } else {
                str2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                i2 |= 2;
            }
        }
        composite.endStructure(descriptor);
        return new BattleSessionFlow(i2, str, str2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
