/*
 * Converts BattleFreeQuotaDto to and from a kotlinx.serialization structure with five elements:
 * three ints (used, limit, next_unlock_left), a nullable Boolean is_member and a nullable String
 * language. The static block builds one shared instance and its descriptor. Both deserialize and
 * serialize address elements by descriptor index, so the order in the descriptor, childSerializers
 * and both method bodies must stay aligned. Decoding records which elements arrived in a bitmask
 * that goes to the DTO constructor with the values. Encoding skips elements that hold their
 * default unless h(descriptor) returns true.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BattleFreeQuotaSerializer implements GeneratedSerializer {
    public static final BattleFreeQuotaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BattleFreeQuotaSerializer bfqs = new BattleFreeQuotaSerializer();
        INSTANCE = bfqs;
        // The count 5 must equal the number of addElement calls below, and every element is marked
        // optional, so input may leave out any of them.
        PluginGeneratedSerialDescriptor pgsd =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleFreeQuotaDTO", bfqs, 5);
        pgsd.addElement("used", true);
        pgsd.addElement("limit", true);
        pgsd.addElement("next_unlock_left", true);
        pgsd.addElement("is_member", true);
        pgsd.addElement("language", true);
        descriptor = pgsd;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer bs = JsonSerializerFactory.nullable(BooleanSerializer.INSTANCE);
        KSerializer sps = JsonSerializerFactory.nullable(StringSerializer.INSTANCE);
        KSerializer is = IntSerializer.INSTANCE;
        // Array positions follow descriptor indices: 0 to 2 are plain ints, 3 is a nullable
        // Boolean and 4 is a nullable String.
        return new KSerializer[] { is, is, is, bs, sps };
    }

    @Override
    public BattleFreeQuotaDto deserialize(Decoder decoder) {
        String language = null;
        SerialDescriptor descriptor = BattleFreeQuotaSerializer.descriptor;
        CompositeDecoder cd = decoder.beginStructure(descriptor);
        // i is the seen-elements mask, with bit n set when element n is read; j, k and l hold
        // used, limit and next_unlock_left and stay 0 when absent.
        int i = 0;
        int j = 0;
        int k = 0;
        int l = 0;
        boolean z = true;
        Boolean isMember = null;
        // The loop runs until decodeElementIndex returns -1, so elements may come in any order. A
        // repeated element overwrites the earlier one, and for is_member and language the previous
        // value is passed as the old value.
        while (z) {
            int n = cd.decodeElementIndex(descriptor);
            switch (n) {
                case -1:
                    z = false;
                    break;
                case 0:
                    j = cd.decodeIntElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    k = cd.decodeIntElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    l = cd.decodeIntElement(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    isMember = (Boolean) cd.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isMember);
                    i |= 8;
                    break;
                case 4:
                    language = (String) cd.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, language);
                    i |= 16;
                    break;
                default:
                    // Any index outside 0..4 is handed to CoroutineErrors.unknownField, and the
                    // method then returns null.
                    CoroutineErrors.unknownField(n);
                    return null;
            }
        }
        cd.endStructure(descriptor);
        // Example: input holding only used=2 and a language gives i = 1|16 = 17, j = 2, k = l = 0
        // and isMember null.
        return new BattleFreeQuotaDto(i, j, k, l, isMember, language);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BattleFreeQuotaDto dto = (BattleFreeQuotaDto) value;
        String language = dto.language;
        Boolean isMember = dto.isMember;
        int nextUnlockLeft = dto.nextUnlockLeft;
        int limit = dto.limit;
        int used = dto.used;
        SerialDescriptor descriptor = BattleFreeQuotaSerializer.descriptor;
        CompositeEncoder ce = encoder.beginStructure(descriptor);
        // Each branch runs when h(descriptor) is true or the value differs from its default (0 for
        // the ints, null for the other two). With h false, a DTO of all zeros and nulls makes no
        // element call between beginStructure and endStructure.
        if (ce.h(descriptor) || used != 0) { ce.D(0, used, descriptor); }
        if (ce.h(descriptor) || limit != 0) { ce.D(1, limit, descriptor); }
        if (ce.h(descriptor) || nextUnlockLeft != 0) { ce.D(2, nextUnlockLeft, descriptor); }
        if (ce.h(descriptor) || isMember != null) { ce.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isMember); }
        if (ce.h(descriptor) || language != null) { ce.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, language); }
        ce.endStructure(descriptor);
    }
}
