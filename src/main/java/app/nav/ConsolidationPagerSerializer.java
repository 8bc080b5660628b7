/*
 * Converts ConsolidationPager values to and from kotlinx.serialization formats. Each value is a
 * structure with one optional, nullable string element named sessionId. The static block creates
 * INSTANCE and then the one-element descriptor that every method reads. deserialize walks element
 * indices until the decoder reports the end, then hands the gathered value and a presence mask to
 * ConsolidationPager's constructor. serialize leaves the field writing to
 * ConsolidationPager.writeSelf, between beginStructure and endStructure.
 */
package app.nav;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConsolidationPagerSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final ConsolidationPagerSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 here must line up with the single element added in the static block; the
        // nullable wrapper lets a null sessionId round-trip.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z6 = true;
        String str = null;
        // Bit mask of the elements actually read: input carrying sessionId ends with 1, input with
        // no elements leaves 0.
        int i7 = 0;
        while (z6) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (decodeElementIndex == -1) {
                z6 = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Only index 0 exists; any other index goes to
                    // CoroutineErrors.throwUnknownIndex, and endStructure is not reached on that
                    // path.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                // The earlier str is passed as the previous value and the result is assigned over
                // it, so a repeated key leaves the last value read.
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i7 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ConsolidationPager(i7, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConsolidationPager consolidationPager = (ConsolidationPager) obj;
        // Throws NullPointerException on a null obj before any structure is begun on the encoder.
        consolidationPager.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ConsolidationPager.writeSelf(consolidationPager, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    static {
        ConsolidationPagerSerializer consolidationPagerSerializer = new ConsolidationPagerSerializer();
        // The same object becomes INSTANCE and is the owner passed to the descriptor built next.
        INSTANCE = consolidationPagerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.ConsolidationPager", consolidationPagerSerializer, 1);
        // true marks sessionId optional, so input without it still decodes, with the mask at 0 and
        // str null.
        pluginGeneratedSerialDescriptor.addElement("sessionId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
