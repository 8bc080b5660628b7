/*
 * Converts SharerInfo to and from a two-element structure holding a nullable nickname at index 0
 * and a nullable avatar_url at index 1, both optional in input. The shared instance and its
 * descriptor are built once at class load. Decoding stores each element it meets, plus a
 * seen-elements mask, and passes them to the SharerInfo constructor. Encoding handles each element
 * only when it is non-null or h(descriptor) returns true.
 */
package app.service;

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

public final class SharerInfoSerializer implements GeneratedSerializer {

    public static final SharerInfoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both positions wrap StringSerializer as nullable, in descriptor order.
        return new KSerializer[]{JsonSerializerFactory.nullable(stringSerializer), JsonSerializerFactory.nullable(stringSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SharerInfoSerializer sharerInfoSerializer = new SharerInfoSerializer();
        INSTANCE = sharerInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.SharerInfo", sharerInfoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("nickname", true);
        pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SharerInfo deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(elementDescriptor);
        String nickname = null;
        // i gets bit 1 for nickname and bit 2 for avatar_url; an empty object leaves i at 0 with
        // both strings null.
        int i = 0;
        boolean reading = true;
        String avatarUrl = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(elementDescriptor);
            if (index != -1) {
                if (index == 0) {
                    nickname = (String) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, nickname);
                    i |= 1;
                } else {
                    // Any index other than 0 or 1 goes to CoroutineErrors.unknownField, after
                    // which null is returned.
                    if (index != 1) {
                        CoroutineErrors.unknownField(index);
                        return null;
                    }
                    // The prior avatarUrl is passed as the old value, so a second avatar_url
                    // element replaces the first.
                    avatarUrl = (String) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, avatarUrl);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(elementDescriptor);
        return new SharerInfo(i, nickname, avatarUrl);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SharerInfo info = (SharerInfo) value;
        String avatarUrl = info.avatarUrl;
        String nickname = info.nickname;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(elementDescriptor);
        // With h false, a SharerInfo whose two fields are both null makes no element call before
        // endStructure.
        if (compositeEncoder.h(elementDescriptor) || nickname != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 0, StringSerializer.INSTANCE, nickname);
        }
        if (compositeEncoder.h(elementDescriptor) || avatarUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 1, StringSerializer.INSTANCE, avatarUrl);
        }
        compositeEncoder.endStructure(elementDescriptor);
    }
}
