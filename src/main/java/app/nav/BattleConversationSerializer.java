/*
 * Reads and writes BattleConversation as a structure with one required string element, sessionId.
 * Writing delegates to BattleConversation.writeSelf inside beginStructure and endStructure.
 * Reading loops over element indices, keeps the last sessionId and a presence bit, and passes both
 * to the BattleConversation constructor.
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

public final class BattleConversationSerializer implements GeneratedSerializer {
    public static final BattleConversationSerializer INSTANCE = new BattleConversationSerializer();
    /**
     * The descriptor is built once in the static block; element index 0 is sessionId, and false
     * marks that element as required.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.BattleConversation", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BattleConversation battleConversation = (BattleConversation) value;
        SerialDescriptor descriptor = BattleConversationSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        BattleConversation.writeSelf(battleConversation, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BattleConversationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // decoding stays 1 until decodeElementIndex returns -1, the CompositeDecoder end marker.
        int decoding = 1;
        int seen = 0;
        String sessionId = null;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    sessionId = compositeDecoder.decodeStringElement(descriptor, 0);
                    // seen records that sessionId was read; if sessionId never appears, the
                    // constructor gets seen 0 and a null sessionId, and a repeated sessionId
                    // overwrites the earlier one.
                    seen = 1;
                    continue;
                }
                // rejects an element index this descriptor does not know
                oc.a_2.d(index);
                return null;
            }
            decoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new BattleConversation(seen, sessionId, null);
    }
}
