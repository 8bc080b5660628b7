/*
 * Encodes and decodes InvitationStatusResponse as a ten-element structure: three booleans, two
 * ints, a nullable list at index 5 and four nullable referral values. The serializer for the list
 * is read from slot 5 of the response class's Lazy childSerializers array, in childSerializers,
 * deserialize and serialize alike. Decoding fills locals that start at false, 0 or null, plus a
 * seen-elements mask, and then passes them in index order to the InvitationStatusResponse
 * constructor. Encoding leaves out each element whose value matches the default tested for it,
 * unless h(elementDescriptor) returns true.
 */
package app.service;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
import java.util.List;
import kotlin.Lazy;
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

public final class InvitationStatusResponseSerializer implements GeneratedSerializer {

    public static final InvitationStatusResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // childSerializers[5].getValue() forces the Lazy and yields the list's serializer, which
        // is then wrapped as nullable; the other nine positions follow descriptor order.
        Lazy[] childSerializers = InvitationStatusResponse.childSerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, JsonSerializerFactory.nullable((KSerializer) childSerializers[5].getValue()), JsonSerializerFactory.nullable(booleanSerializer), JsonSerializerFactory.nullable(intSerializer), JsonSerializerFactory.nullable(intSerializer), JsonSerializerFactory.nullable(intSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        InvitationStatusResponseSerializer invitationStatusResponseSerializer = new InvitationStatusResponseSerializer();
        INSTANCE = invitationStatusResponseSerializer;
        // The count 10 must equal the addElement calls below, and every element is added as
        // optional, so any of them may be missing from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.InvitationStatusResponse", invitationStatusResponseSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("is_verified", true);
        pluginGeneratedSerialDescriptor.addElement("can_generate_codes", true);
        pluginGeneratedSerialDescriptor.addElement("require_invitation_code", true);
        pluginGeneratedSerialDescriptor.addElement("invitation_code_quota", true);
        pluginGeneratedSerialDescriptor.addElement("invitation_codes_created", true);
        pluginGeneratedSerialDescriptor.addElement("my_codes", true);
        pluginGeneratedSerialDescriptor.addElement("is_referral_member", true);
        pluginGeneratedSerialDescriptor.addElement("referral_quota", true);
        pluginGeneratedSerialDescriptor.addElement("referral_grant_days", true);
        pluginGeneratedSerialDescriptor.addElement("referral_new_user_window_days", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public InvitationStatusResponse deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(elementDescriptor);
        Lazy[] childSerializers = InvitationStatusResponse.childSerializers;
        List myCodes = null;
        // i gathers one bit per element, from 1 for index 0 up to 512 for index 9.
        int i = 0;
        // These starting values (false, 0, null) are what the constructor receives for any element
        // absent from input, with that element's bit clear in i.
        boolean isVerified = false;
        boolean canGenerateCodes = false;
        boolean requireInvitationCode = false;
        int invitationCodeQuota = 0;
        int invitationCodesCreated = 0;
        Boolean isReferralMember = null;
        Integer referralQuota = null;
        Integer referralGrantDays = null;
        Integer referralNewUserWindowDays = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(elementDescriptor);
            // Elements may arrive in any order, and a repeat overwrites the earlier one; the
            // nullable cases pass their current value back as the old value.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    i |= 1;
                    isVerified = compositeDecoder.decodeBooleanElement(elementDescriptor, 0);
                    break;
                case 1:
                    i |= 2;
                    canGenerateCodes = compositeDecoder.decodeBooleanElement(elementDescriptor, 1);
                    break;
                case 2:
                    i |= 4;
                    requireInvitationCode = compositeDecoder.decodeBooleanElement(elementDescriptor, 2);
                    break;
                case 3:
                    i |= 8;
                    invitationCodeQuota = compositeDecoder.decodeIntElement(elementDescriptor, 3);
                    break;
                case 4:
                    i |= 16;
                    invitationCodesCreated = compositeDecoder.decodeIntElement(elementDescriptor, 4);
                    break;
                case 5:
                    i |= 32;
                    // The list is decoded with the same Lazy-provided serializer that
                    // childSerializers uses, so both lookups must stay at slot 5.
                    myCodes = (List) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 5, (KSerializer) childSerializers[5].getValue(), myCodes);
                    break;
                case 6:
                    i |= 64;
                    isReferralMember = (Boolean) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 6, BooleanSerializer.INSTANCE, isReferralMember);
                    break;
                case 7:
                    i |= 128;
                    referralQuota = (Integer) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 7, IntSerializer.INSTANCE, referralQuota);
                    break;
                case 8:
                    i |= 256;
                    referralGrantDays = (Integer) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 8, IntSerializer.INSTANCE, referralGrantDays);
                    break;
                case 9:
                    i |= 512;
                    referralNewUserWindowDays = (Integer) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 9, IntSerializer.INSTANCE, referralNewUserWindowDays);
                    break;
                default:
                    // Any index outside 0..9 goes to CoroutineErrors.unknownField, and the method
                    // returns null.
                    CoroutineErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(elementDescriptor);
        // Example: input with is_verified=true and referral_quota=7 gives i = 1|128 = 129,
        // isVerified true and referralQuota 7, with every other argument at its starting value.
        return new InvitationStatusResponse(i, isVerified, canGenerateCodes, requireInvitationCode, invitationCodeQuota, invitationCodesCreated, myCodes, isReferralMember, referralQuota, referralGrantDays, referralNewUserWindowDays);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        InvitationStatusResponse response = (InvitationStatusResponse) value;
        Integer referralNewUserWindowDays = response.referralNewUserWindowDays;
        Integer referralGrantDays = response.referralGrantDays;
        Integer referralQuota = response.referralQuota;
        Boolean isReferralMember = response.isReferralMember;
        List myCodes = response.myCodes;
        int invitationCodesCreated = response.invitationCodesCreated;
        int invitationCodeQuota = response.invitationCodeQuota;
        boolean requireInvitationCode = response.requireInvitationCode;
        boolean canGenerateCodes = response.canGenerateCodes;
        boolean isVerified = response.isVerified;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(elementDescriptor);
        Lazy[] childSerializers = InvitationStatusResponse.childSerializers;
        // With h false, the booleans at indices 0 and 1 are written only when true, so false is
        // the value left out.
        if (compositeEncoder.h(elementDescriptor) || isVerified) {
            compositeEncoder.encodeBooleanElement(elementDescriptor, 0, isVerified);
        }
        if (compositeEncoder.h(elementDescriptor) || canGenerateCodes) {
            compositeEncoder.encodeBooleanElement(elementDescriptor, 1, canGenerateCodes);
        }
        // This flag defaults to true, so only false is written out
        if (compositeEncoder.h(elementDescriptor) || !requireInvitationCode) {
            compositeEncoder.encodeBooleanElement(elementDescriptor, 2, requireInvitationCode);
        }
        // The quota branch is skipped when the quota equals 3, and the created-count branch when
        // the count is 0. For example, quota 5 with created 0 runs the index-3 call and skips
        // index 4.
        if (compositeEncoder.h(elementDescriptor) || invitationCodeQuota != 3) {
            compositeEncoder.D(3, invitationCodeQuota, elementDescriptor);
        }
        if (compositeEncoder.h(elementDescriptor) || invitationCodesCreated != 0) {
            compositeEncoder.D(4, invitationCodesCreated, elementDescriptor);
        }
        // Indices 5 to 9 are each skipped when null. If every element holds its skip value and h
        // is false, no element call is made before endStructure.
        if (compositeEncoder.h(elementDescriptor) || myCodes != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 5, (KSerializer) childSerializers[5].getValue(), myCodes);
        }
        if (compositeEncoder.h(elementDescriptor) || isReferralMember != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 6, BooleanSerializer.INSTANCE, isReferralMember);
        }
        if (compositeEncoder.h(elementDescriptor) || referralQuota != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 7, IntSerializer.INSTANCE, referralQuota);
        }
        if (compositeEncoder.h(elementDescriptor) || referralGrantDays != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 8, IntSerializer.INSTANCE, referralGrantDays);
        }
        if (compositeEncoder.h(elementDescriptor) || referralNewUserWindowDays != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 9, IntSerializer.INSTANCE, referralNewUserWindowDays);
        }
        compositeEncoder.endStructure(elementDescriptor);
    }
}
