/*
 * Converts DeleteTombstone records to and from a structure of one required string id and three
 * optional elements: identity, account and deletedAt. The static descriptor sets these names and
 * their indices 0 to 3, which serialize, deserialize and childSerializers must all follow. A null
 * optional value is left out of the output unless h returns true. The decoder tracks which
 * elements it saw in a bit mask and passes that mask to the constructor together with the values.
 */
package app.service;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.lessons.JsonSerializerFactory;

public final class DeleteTombstoneSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its owner.
     */
    public static final DeleteTombstoneSerializer INSTANCE = new DeleteTombstoneSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeleteTombstone", INSTANCE, 4);
        // id is the only element marked as required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("identity", true);
        pluginGeneratedSerialDescriptor.addElement("account", true);
        pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeleteTombstone deleteTombstone = (DeleteTombstone) obj;
        // Throws a NullPointerException when obj is null, before the encoder is opened.
        deleteTombstone.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        String id = deleteTombstone.id;
        Long deletedAt = deleteTombstone.deletedAt;
        String account = deleteTombstone.account;
        String identity = deleteTombstone.identity;
        // id is written every time, with no null or default check.
        compositeEncoder.encodeStringElement(serialDesc, 0, id);
        if (compositeEncoder.h(serialDesc) || identity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, identity);
        }
        if (compositeEncoder.h(serialDesc) || account != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, account);
        }
        if (compositeEncoder.h(serialDesc) || deletedAt != null) {
            // deletedAt goes through the Long serializer, so it is encoded as a number rather than
            // a string.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, deletedAt);
        }
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer is shared: it is used plain for id and made nullable for identity
        // and account, and a nullable Long serializer handles deletedAt.
        return new KSerializer[]{stringSerializer, JsonSerializerFactory.nullable(stringSerializer), JsonSerializerFactory.nullable(stringSerializer), JsonSerializerFactory.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String id = null;
        String identity = null;
        String account = null;
        Long deletedAt = null;
        // Bit n marks element n as read, so a tombstone with only id and deletedAt gives 1 | 8 =
        // 9.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // The value read so far is passed in, so a repeated key hands the decoder the
                // earlier result.
                identity = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, identity);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                account = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, account);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                deletedAt = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, deletedAt);
                mask |= 8;
            } else {
                // Indices outside 0 to 3 go to CoroutineErrors.throwUnknownField, and no tombstone
                // is built.
                CoroutineErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        // After the mask, the arguments follow the element order: id, identity, account,
        // deletedAt.
        return new DeleteTombstone(mask, id, identity, account, deletedAt);
    }
}
