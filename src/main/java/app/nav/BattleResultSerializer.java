/*
 * Converts BattleResult to and from a kotlinx structure with one string element, sessionId.
 * serialize opens the structure, lets BattleResult.writeSelf emit the field, then closes it;
 * deserialize reads element indexes until the decoder reports the end, then passes the presence
 * flag and value to BattleResult's marker constructor. The static descriptor fixes the element
 * name and index used both ways.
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

public final class BattleResultSerializer implements GeneratedSerializer<BattleResult> {

    public static final BattleResultSerializer INSTANCE = new BattleResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.BattleResult", INSTANCE, 1);
        // false marks sessionId as not optional; its index 0 matches the decode branch and the
        // child serializer slot.
        serialDescriptor.addElement("sessionId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, BattleResult value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        BattleResult.writeSelf(value, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public BattleResult deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        boolean reading = true;
        String sessionId = null;
        // seen goes from 0 to 1 once sessionId is read; for empty input both it and sessionId keep
        // their starting values when passed on.
        int seen = 0;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        BattleResult result;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    sessionId = input.decodeStringElement(descriptor, 0);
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
                // endStructure runs before construction so the decoder closes the structure it
                // opened.
                input.endStructure(descriptor);
                result = new BattleResult(seen, sessionId, null);
                break;
            }
        }

        return result;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
