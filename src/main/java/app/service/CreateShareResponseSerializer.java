/*
 * Converts CreateShareResponse objects through a four-element descriptor in which short_code and
 * share_url are required strings and expires_at and max_uses are optional nullable values.
 * Decoding loops over the element indices the format reports, tracks in a bit mask which ones
 * appeared and passes the mask and values to the CreateShareResponse constructor. Encoding always
 * writes the two required strings and writes the nullable pair only when set or when the format
 * asks for defaults. The static block builds the single instance and its descriptor.
 */
package app.service;

import app.check.AssertionLogger;
import app.lessons.JsonSerializerFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Generated kotlinx serializer for CreateShareResponse.
public final class CreateShareResponseSerializer implements GeneratedSerializer {
    public static final CreateShareResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 2 and 3 get nullable wrappers because expires_at and max_uses may hold null,
        // while the first two strings are plain.
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                JsonSerializerFactory.nullable(stringSerializer),
                JsonSerializerFactory.nullable(IntSerializer.INSTANCE)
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
        String shortCode = null;
        String shareUrl = null;
        String expiresAt = null;
        Integer maxUses = null;
        // Bits 0x1 to 0x8 follow indices 0 to 3; input with only short_code and share_url gives
        // 0x3 and leaves expiresAt and maxUses null.
        int bits = 0;
        boolean loop = true;
        while (loop) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    shortCode = input.decodeStringElement(desc, 0);
                    bits |= 0x1;
                    break;
                case 1:
                    shareUrl = input.decodeStringElement(desc, 1);
                    bits |= 0x2;
                    break;
                case 2:
                    // The local is passed as the previous-value argument the decoder API takes; it
                    // is null unless this key has already appeared.
                    expiresAt = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, expiresAt);
                    bits |= 0x4;
                    break;
                case 3:
                    maxUses = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, maxUses);
                    bits |= 0x8;
                    break;
                // An unexpected index goes to AssertionLogger.failUnknownField, and the method
                // returns null instead of a response.
                default:
                    AssertionLogger.failUnknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new CreateShareResponse(bits, shortCode, shareUrl, expiresAt, maxUses);
    }

    @Override
    public final void serialize(final Encoder encoder,
                                final Object obj) {
        final CreateShareResponse value = (CreateShareResponse) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final String shortCode = value.shortCode;
        final String shareUrl = value.shareUrl;
        final String expiresAt = value.expiresAt;
        final Integer maxUses = value.maxUses;
        // Indices 0 and 1 are declared required, so they are written on every call whatever the
        // defaults setting.
        output.encodeStringElement(desc, 0, shortCode);
        output.encodeStringElement(desc, 1, shareUrl);
        // A null expiresAt or maxUses is skipped unless the format encodes defaults; when written,
        // the value goes through the nullable path.
        if (output.shouldEncodeElementDefault(desc, 2)
                || expiresAt != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, expiresAt);
        }
        if (output.shouldEncodeElementDefault(desc, 3)
                || maxUses != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, maxUses);
        }
        output.endStructure(desc);
    }

    static {
        final CreateShareResponseSerializer serializer = new CreateShareResponseSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor descriptorBuilder =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.CreateShareResponse", serializer, 4);
        // The second argument marks optionality, and the order of these calls fixes the indices
        // used in both switch and encoder.
        descriptorBuilder.addElement("short_code", false);
        descriptorBuilder.addElement("share_url", false);
        descriptorBuilder.addElement("expires_at", true);
        descriptorBuilder.addElement("max_uses", true);
        descriptor = descriptorBuilder;
    }
}
