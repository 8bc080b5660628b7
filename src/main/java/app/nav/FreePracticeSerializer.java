/*
 * Reads and writes FreePractice as four optional elements: three ints (used, limit,
 * nextUnlockLeft) and a boolean (isMember). Writing is delegated to FreePractice.writeSelf between
 * beginStructure and endStructure. Reading walks element indices until the end marker. It stores
 * each value and sets one bit per element in a seen mask, which goes to the constructor with the
 * values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FreePracticeSerializer implements GeneratedSerializer {
    public static final FreePracticeSerializer INSTANCE = new FreePracticeSerializer();
    /**
     * true in each addElement call marks that element as optional, so any of the four may be
     * missing from the input.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.FreePractice", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("used", true);
        pluginGeneratedSerialDescriptor.addElement("limit", true);
        pluginGeneratedSerialDescriptor.addElement("nextUnlockLeft", true);
        pluginGeneratedSerialDescriptor.addElement("isMember", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FreePractice freePractice = (FreePractice) value;
        SerialDescriptor descriptor = FreePracticeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        FreePractice.writeSelf(freePractice, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow descriptor indices 0 to 3: Int for used, limit and nextUnlockLeft,
        // then Boolean for isMember.
        KSerializer[] serializers = new KSerializer[4];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FreePracticeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        // Missing elements keep these starting values, 0 or false, and their seen bit stays clear.
        int used = 0;
        int limit = 0;
        int nextUnlockLeft = 0;
        boolean isMember = false;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                // Index 0 is handled last, below the nested checks, and each matched branch goes
                // straight to the next loop pass.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                isMember = compositeDecoder.decodeBooleanElement(descriptor, 3);
                                // The seen bits by element are: used 1, limit 2, nextUnlockLeft 4,
                                // isMember 8.
                                seen |= 8;
                                continue;
                            }
                            // rejects an element index this descriptor does not know
                            oc.a_2.d(index);
                            return null;
                        }
                        nextUnlockLeft = compositeDecoder.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    limit = compositeDecoder.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                used = compositeDecoder.decodeIntElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            // Reached when decodeElementIndex returns -1, the end marker.
            decoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // For example, input holding only limit 5 and isMember true gives seen 2 | 8 = 10, with
        // used and nextUnlockLeft left at 0; a repeated element overwrites its earlier value and
        // keeps its bit set.
        return new FreePractice(seen, used, limit, nextUnlockLeft, isMember, null);
    }
}
