/*
 * Encodes and decodes EmailCodeResponse through kotlinx.serialization as three elements: sent
 * (boolean), then expires_minutes and retry_after (ints). deserialize reads elements in whatever
 * order the decoder yields them and records which ones were present in a bit mask passed to the
 * constructor. serialize leaves out values equal to their defaults unless the encoder asks for
 * defaults to be written.
 */
package app.service;

import app.check.AssertionLogger;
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

public final class EmailCodeResponseSerializer implements GeneratedSerializer {
    /**
     * Initialized at class load before the static block runs, so the descriptor built there
     * already receives a non-null serializer.
     */
    public static final EmailCodeResponseSerializer instance = new EmailCodeResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = BooleanSerializer.INSTANCE;
        serializers[1] = IntSerializer.INSTANCE;
        serializers[2] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit 0 stands for sent, bit 1 for expires_minutes and bit 2 for retry_after. For example,
        // input holding only sent and retry_after yields 1 | 4 = 5.
        int mask = 0;
        // These start at false and 0. The value an object gets for a missing element is decided by
        // how the constructor reads the mask.
        boolean sent = false;
        int expiresMinutes = 0;
        int retryAfter = 0;

        while (decoding) {
            int index = dec.decodeElementIndex(desc);
            // An index of -1 ends the loop. Indices 0, 1 and 2 each read one element and continue.
            // Any other index is logged, and null is returned without endStructure.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            retryAfter = dec.decodeIntElement(desc, 2);
                            mask |= 4;
                            continue;
                        }

                        AssertionLogger.invalidIndex(index);
                        return null;
                    }

                    expiresMinutes = dec.decodeIntElement(desc, 1);
                    mask |= 2;
                    continue;
                }

                sent = dec.decodeBooleanElement(desc, 0);
                mask |= 1;
                continue;
            }

            decoding = false;
        }

        dec.endStructure(desc);
        // The constructor takes the mask first and sent last, which differs from the descriptor
        // order.
        return new EmailCodeResponse(mask, expiresMinutes, retryAfter, sent);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EmailCodeResponse response = (EmailCodeResponse) value;
        int retryAfter = response.retryAfter;
        int expiresMinutes = response.expiresMinutes;
        boolean sent = response.sent;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // sent is written when it is true or when shouldEncodeElementDefault returns true, so
        // false is normally left out.
        if (enc.shouldEncodeElementDefault(desc, 0) || sent) {
            enc.encodeBooleanElement(desc, 0, sent);
        }

        // expires_minutes is skipped when it equals 10, and retry_after when it equals 60. For
        // example, 10 and 30 produce only retry_after=30, plus sent if it is true.
        if (enc.shouldEncodeElementDefault(desc, 1) || expiresMinutes != 10) {
            enc.encodeIntElement(desc, 1, expiresMinutes);
        }

        if (enc.shouldEncodeElementDefault(desc, 2) || retryAfter != 60) {
            enc.encodeIntElement(desc, 2, retryAfter);
        }

        enc.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.EmailCodeResponse", (GeneratedSerializer) instance, 3);
        // Each element is optional, so missing keys do not fail decoding. The names and their
        // order must match indices 0 to 2 used above.
        serialDescriptor.addElement("sent", true);
        serialDescriptor.addElement("expires_minutes", true);
        serialDescriptor.addElement("retry_after", true);
        descriptor = serialDescriptor;
    }
}
