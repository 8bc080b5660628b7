/*
 * Converts MyInvitationCodeInfo objects through a six-element descriptor: a required code string,
 * three optional ints for used, maximum and remaining uses, an optional is_active flag and an
 * optional nullable is_referral flag. Decoding loops over the element indices the format reports,
 * sets one mask bit per field seen and passes the mask and values in descriptor order to the
 * MyInvitationCodeInfo constructor. Encoding always writes code and writes every other field only
 * when it differs from its default or when the format asks for defaults. The static block builds
 * the single instance and the descriptor both directions use.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Generated kotlinx serializer for MyInvitationCodeInfo.
public final class MyInvitationCodeInfoSerializer implements GeneratedSerializer {
    public static final MyInvitationCodeInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index order is 0 code string, 1 to 3 ints, 4 Boolean and 5 nullable Boolean, and it must
        // match the descriptor and both switches.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                JsonSerializerFactory.nullable(BooleanSerializer.INSTANCE)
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
        String code = null;
        int usedCount = 0;
        int maxUses = 0;
        int remainingUses = 0;
        // Bits 0x1 through 0x20 record indices 0 to 5; input with only code and used_count gives
        // 0x3, leaving the other ints at 0 and isActive false.
        int bits = 0;
        boolean loop = true;
        // isActive starts false here, but the mask, not this value, shows whether is_active was
        // present in the input.
        boolean isActive = false;
        Boolean isReferral = null;
        while (loop) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    code = input.decodeStringElement(desc, 0);
                    bits |= 0x1;
                    break;
                case 1:
                    usedCount = input.decodeIntElement(desc, 1);
                    bits |= 0x2;
                    break;
                case 2:
                    maxUses = input.decodeIntElement(desc, 2);
                    bits |= 0x4;
                    break;
                case 3:
                    remainingUses = input.decodeIntElement(desc, 3);
                    bits |= 0x8;
                    break;
                case 4:
                    isActive = input.decodeBooleanElement(desc, 4);
                    bits |= 0x10;
                    break;
                case 5:
                    isReferral = (Boolean) input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, isReferral);
                    bits |= 0x20;
                    break;
                // An index outside 0 to 5 is reported, and decoding returns null instead of
                // building an object.
                default:
                    AssertionLogger.failUnknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // After the mask, the arguments follow descriptor order.
        return new MyInvitationCodeInfo(bits, code, usedCount, maxUses, remainingUses, isActive, isReferral);
    }

    @Override
    public final void serialize(final Encoder encoder,
                                final Object obj) {
        final MyInvitationCodeInfo value = (MyInvitationCodeInfo) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final String code = value.code;
        final int usedCount = value.usedCount;
        final int maxUses = value.maxUses;
        final int remainingUses = value.remainingUses;
        final boolean isActive = value.isActive;
        final Boolean isReferral = value.isReferral;
        // code is the only required element, so it is written on every call.
        output.encodeStringElement(desc, 0, code);
        // Each int is skipped when zero unless defaults are requested: a usedCount of 0 is left
        // out, while 3 is written.
        if (output.shouldEncodeElementDefault(desc, 1)
                || usedCount != 0) {
            output.encodeIntElement(desc, 1, usedCount);
        }
        if (output.shouldEncodeElementDefault(desc, 2)
                || maxUses != 0) {
            output.encodeIntElement(desc, 2, maxUses);
        }
        if (output.shouldEncodeElementDefault(desc, 3)
                || remainingUses != 0) {
            output.encodeIntElement(desc, 3, remainingUses);
        }
        // Unlike the other fields, isActive is written when false and left out when true, so true
        // is its default and an active code can encode without is_active.
        if (output.shouldEncodeElementDefault(desc, 4)
                || !isActive) {
            output.encodeBooleanElement(desc, 4, isActive);
        }
        // A null isReferral is left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 5)
                || isReferral != null) {
            output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, isReferral);
        }
        output.endStructure(desc);
    }

    static {
        final MyInvitationCodeInfoSerializer serializer = new MyInvitationCodeInfoSerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor descriptorBuilder =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.MyInvitationCodeInfo", serializer, 6);
        // code is marked required; the other five are optional and may be missing from input.
        descriptorBuilder.addElement("code", false);
        descriptorBuilder.addElement("used_count", true);
        descriptorBuilder.addElement("max_uses", true);
        descriptorBuilder.addElement("remaining_uses", true);
        descriptorBuilder.addElement("is_active", true);
        descriptorBuilder.addElement("is_referral", true);
        descriptor = descriptorBuilder;
    }
}
