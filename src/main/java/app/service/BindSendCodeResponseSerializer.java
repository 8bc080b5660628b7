/*
 * Converts BindSendCodeResponse objects to and from any kotlinx format through a three-element
 * descriptor with the keys sent, expires_minutes and retry_after, all marked optional. Decoding
 * walks the element indices the format reports, records each field it sees in a bit mask and
 * passes the values and the mask to the BindSendCodeResponse constructor. Encoding writes a field
 * only when it differs from its default or when the format asks for defaults. The static block
 * builds the single instance and the descriptor that both directions share.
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

// Generated kotlinx serializer for BindSendCodeResponse.
public final class BindSendCodeResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, assigned before the descriptor is built because the descriptor is
     * constructed with a reference to it.
     */
    public static final BindSendCodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: 0 is sent as a Boolean, and 1 and 2 are the two
        // Ints.
        return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        boolean sent = false;
        // Presence mask with 0x1 for sent, 0x2 for expires_minutes and 0x4 for retry_after; input
        // holding only retry_after ends with 0x4 while sent stays false and expiresMinutes stays
        // 0.
        int bits = 0;
        int expiresMinutes = 0;
        int retryAfter = 0;
        boolean loop = true;
        while (loop) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, so the loop stops.
                case -1:
                    loop = false;
                    break;
                case 0:
                    sent = input.decodeBooleanElement(desc, 0);
                    bits |= 0x1;
                    break;
                case 1:
                    expiresMinutes = input.decodeIntElement(desc, 1);
                    bits |= 0x2;
                    break;
                case 2:
                    retryAfter = input.decodeIntElement(desc, 2);
                    bits |= 0x4;
                    break;
                // Any index outside 0 to 2 is reported to AssertionLogger, and decoding returns
                // null at once without building a response.
                default:
                    AssertionLogger.failUnknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // The constructor takes the mask first, then the two ints, then the Boolean, which is not
        // the descriptor's order.
        return new BindSendCodeResponse(bits, expiresMinutes, retryAfter, sent);
    }

    @Override
    public final void serialize(final Encoder encoder,
                                final Object obj) {
        final BindSendCodeResponse value = (BindSendCodeResponse) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final boolean sent = value.sent;
        final int expiresMinutes = value.expiresMinutes;
        final int retryAfter = value.retryAfter;
        // A false sent, and below a zero int, is left out unless the format requests defaults, so
        // a response of false, 0 and 0 can encode as an empty object.
        if (output.shouldEncodeElementDefault(desc, 0)
                || sent) {
            output.encodeBooleanElement(desc, 0, sent);
        }
        if (output.shouldEncodeElementDefault(desc, 1)
                || expiresMinutes != 0) {
            output.encodeIntElement(desc, 1, expiresMinutes);
        }
        if (output.shouldEncodeElementDefault(desc, 2)
                || retryAfter != 0) {
            output.encodeIntElement(desc, 2, retryAfter);
        }
        output.endStructure(desc);
    }

    static {
        // The instance must exist before the descriptor, since the descriptor constructor receives
        // it; 3 is the element count.
        final BindSendCodeResponseSerializer serializer = new BindSendCodeResponseSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor descriptorBuilder =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.BindSendCodeResponse", serializer, 3);
        // The true argument marks each element optional, which is why decoding accepts input
        // missing any of these keys.
        descriptorBuilder.addElement("sent", true);
        descriptorBuilder.addElement("expires_minutes", true);
        descriptorBuilder.addElement("retry_after", true);
        descriptor = descriptorBuilder;
    }
}
