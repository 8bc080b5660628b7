/*
 * Converts PatternItem objects to and from a structure with required id and pattern_id strings and
 * optional spans and used elements. The static descriptor fixes the names and the indices 0 to 3
 * for all three methods. spans is read and written as a raw JSON element through
 * JsonElementSerializer, so its inner shape is not checked here, while used is a nullable Boolean.
 * Decoding builds a bit mask of the elements present and passes it to the PatternItem constructor.
 */
package app.service;

import app.check.CoroutineErrors;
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
import app.lessons.JsonSerializerFactory;

public final class PatternTagsItemSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its owner.
     */
    public static final PatternTagsItemSerializer INSTANCE = new PatternTagsItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.PatternTagsResponse.Item", INSTANCE, 4);
        // The wire names differ from the field names: id maps to itemId and pattern_id maps to
        // patternId.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("pattern_id", false);
        pluginGeneratedSerialDescriptor.addElement("spans", true);
        pluginGeneratedSerialDescriptor.addElement("used", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PatternItem patternItem = (PatternItem) obj;
        // Throws a NullPointerException when obj is null, before the encoder is opened.
        patternItem.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Both identifiers are written every time, without a null check.
        beginStructure.encodeStringElement(serialDesc, 0, patternItem.itemId);
        beginStructure.encodeStringElement(serialDesc, 1, patternItem.patternId);
        // spans and used are left out when null, unless shouldEncodeElementDefault returns true.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || patternItem.spans != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, patternItem.spans);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || patternItem.used != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, patternItem.used);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: two strings, then nullable JSON for spans, then a
        // nullable Boolean for used.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonSerializerFactory.nullable(kotlinx.serialization.json.JsonElementSerializer.INSTANCE), JsonSerializerFactory.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String itemId = null;
        String patternId = null;
        // Holds the decoded spans value typed as vc.m_2, and it stays null when the element is
        // absent.
        vc.m_2 spans = null;
        Boolean used = null;
        // Bit n marks element n as read, so an item carrying only id and pattern_id gives 1 | 2 =
        // 3.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                itemId = beginStructure.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                patternId = beginStructure.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                // The value read so far is passed in, so a repeated key hands the decoder the
                // earlier result.
                spans = (vc.m_2) beginStructure.decodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, spans);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                used = (Boolean) beginStructure.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, used);
                mask |= 8;
            } else {
                // Indices outside 0 to 3 go to CoroutineErrors.throwUnknownField, and no item is
                // built.
                CoroutineErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new PatternItem(mask, itemId, patternId, spans, used);
    }
}
