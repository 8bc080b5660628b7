/*
 * Serializes a CacheEnvelope as a two-element structure: a string anchor at index 0 and a value at
 * index 1, written with whatever serializer the constructor receives. Encoding writes both
 * elements in index order. Decoding accepts them in any order, records each one it sees in a bit
 * mask, and fails unless both arrived.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CacheEnvelopeSerializer implements GeneratedSerializer {
    /**
     * Built once per serializer instance with two elements, both marked non-optional, which is why
     * deserialize demands both.
     */
    private final SerialDescriptor descriptor;
    public final KSerializer valueSerializer;

    public CacheEnvelopeSerializer(KSerializer valueSerializer) {
        PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor(
                "com.evvetec.app.ui.statistics.WRCacheEnvelope", this, 2);
        s.addElement("anchor", false);
        s.addElement("value", false);
        this.descriptor = s;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indices: the String serializer for anchor at 0, then the
        // value serializer at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, this.valueSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Reports valueSerializer as the single type argument, so the envelope is generic over its
        // value type.
        return new KSerializer[]{this.valueSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CacheEnvelope envelope = (CacheEnvelope) value;
        SerialDescriptor elementDescriptor = this.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(elementDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 0, envelope.getAnchor());
        compositeEncoderBeginStructure.encodeSerializableElement(elementDescriptor, 1, (KSerializer) this.valueSerializer, envelope.getValue());
        compositeEncoderBeginStructure.endStructure(elementDescriptor);
    }

	@Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = this.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(elementDescriptor);
        boolean reading = true;
        Object value = null;
        String anchor = null;
        // Bit 0: anchor read, bit 1: value read.
        int i = 0;
        while (reading) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(elementDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    anchor = compositeDecoderBeginStructure.decodeStringElement(elementDescriptor, 0);
                    i |= 1;
                } else {
                    // Any index other than 0 or 1 is handed to oc.a_2.d, and deserialize returns
                    // null from here.
                    if (elementIndex != 1) {
                        oc.a_2.d(elementIndex);
                        return null;
                    }
                    // The previously decoded value is passed back in, so a repeated value element
                    // is decoded with the earlier one as its old value.
                    value = compositeDecoderBeginStructure.decodeSerializableElement(elementDescriptor, 1, (KSerializer) this.valueSerializer, value);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(elementDescriptor);
        // The mask records which elements were seen. Both gives 3, anchor only gives 1, value only
        // gives 2, and neither gives 0. A repeated element overwrites its field but leaves the mask
        // unchanged. Both are required: a missing one throws MissingFieldException.
        if ((i & 3) != 3) PluginExceptionsKt.throwMissingFieldException(i, 3, elementDescriptor);
        // Only reached with both mask bits set, so neither field is left unread.
        return new CacheEnvelope(anchor, value);
    }
}
