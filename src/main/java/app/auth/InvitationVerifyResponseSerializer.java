/*
 * Encodes and decodes InvitationVerifyResponse with kotlinx.serialization, using a descriptor of
 * seven optional elements: success, message, remaining uses, granted days, code type, discount
 * percent and a discount-offers map. The static block builds the single INSTANCE and registers the
 * element names in index order. Method a writes an object, e reads one, b lists the child
 * serializers and d returns the descriptor. Indices 0 to 6 must mean the same element in all four
 * places. The map's serializer comes lazily from slot 6 of
 * InvitationVerifyResponse.childSerializers.
 */
package app.auth;

import java.util.Map;

import app.lessons.JsonSerializerFactory;

import kotlinx.serialization.internal.StringSerializer;
import uc.f0_2;
import uc.s0;
import uc.z_2;

public final class InvitationVerifyResponseSerializer implements z_2 {
    public static final InvitationVerifyResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        InvitationVerifyResponse invitationVerifyResponse = (InvitationVerifyResponse) obj;
        tc.b_2 composite = encoder.b(descriptor);
        // Only slot 6 of this array is used, for the discount-offers map.
        kotlin.Lazy[] arrayArr = InvitationVerifyResponse.childSerializers;
        // Each element is written when defaults are encoded or when it differs from its default
        if (!(!composite.h(descriptor) && !invitationVerifyResponse.success)) {
            composite.A(descriptor, 0, invitationVerifyResponse.success);
        }
        // The nullable elements are written with the same serializers that b reports for their
        // index. For example, a non-null message goes through StringSerializer at index 1.
        if (!(!composite.h(descriptor) && invitationVerifyResponse.message == null)) {
            composite.s(descriptor, 1, StringSerializer.INSTANCE, invitationVerifyResponse.message);
        }
        if (!(!composite.h(descriptor) && invitationVerifyResponse.remainingUses == null)) {
            composite.s(descriptor, 2, f0_2.a, invitationVerifyResponse.remainingUses);
        }
        if (!(!composite.h(descriptor) && invitationVerifyResponse.grantedDays == null)) {
            composite.s(descriptor, 3, f0_2.a, invitationVerifyResponse.grantedDays);
        }
        if (!(!composite.h(descriptor) && invitationVerifyResponse.codeType == null)) {
            composite.s(descriptor, 4, StringSerializer.INSTANCE, invitationVerifyResponse.codeType);
        }
        if (!(!composite.h(descriptor) && invitationVerifyResponse.discountPercent == null)) {
            composite.s(descriptor, 5, f0_2.a, invitationVerifyResponse.discountPercent);
        }
        if (!(!composite.h(descriptor) && invitationVerifyResponse.discountOffers == null)) {
            // The map serializer is read from its Lazy here, so it is only created when a map
            // element is actually written.
            kotlin.Lazy lazySerializer = arrayArr[6];
            composite.s(descriptor, 6, (qc.a_2) lazySerializer.getValue(), invitationVerifyResponse.discountOffers);
        }
        // Closes the structure opened with encoder.b. It must come after the last element.
        composite.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        kotlin.Lazy[] arrayArr = InvitationVerifyResponse.childSerializers;
        kotlin.Lazy lazySerializer = arrayArr[6];
        // The array order must match the element indices. Success uses a plain serializer, and the
        // other six are wrapped in JsonSerializerFactory.nullable.
        return new qc.a_2[]{uc.g_2.a, JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(f0_2.a), JsonSerializerFactory.nullable(f0_2.a), JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(f0_2.a), JsonSerializerFactory.nullable((qc.a_2) lazySerializer.getValue())};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        tc.a_2 beginStructure = decoder.b(descriptor2);
        kotlin.Lazy[] arrayArr = InvitationVerifyResponse.childSerializers;
        // Every field starts at false or null, so an element missing from the input keeps that
        // value when the object is built.
        Map discountOffers = null;
        boolean success = false;
        boolean reading = true;
        // seen is a bitmask of the elements read, with bit n for index n. For example, reading
        // success and granted_days gives 1 | 8 = 9.
        int seen = 0;
        Integer discountPercent = null;
        Integer grantedDays = null;
        String codeType = null;
        Integer remainingUses = null;
        String message = null;
        while (true) {
            if (reading) {
                // An index of -1 means no elements remain, which ends the loop.
                int decodeElementIndex = beginStructure.m(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    success = beginStructure.s(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    message = (String) beginStructure.h(descriptor2, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    remainingUses = (Integer) beginStructure.h(descriptor2, 2, f0_2.a, remainingUses);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    grantedDays = (Integer) beginStructure.h(descriptor2, 3, f0_2.a, grantedDays);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    codeType = (String) beginStructure.h(descriptor2, 4, StringSerializer.INSTANCE, codeType);
                    seen |= 16;
                } else if (decodeElementIndex == 5) {
                    discountPercent = (Integer) beginStructure.h(descriptor2, 5, f0_2.a, discountPercent);
                    seen |= 32;
                } else if (decodeElementIndex == 6) {
                    discountOffers = (Map) beginStructure.h(descriptor2, 6, (qc.a_2) arrayArr[6].getValue(), discountOffers);
                    seen |= 64;
                } else {
                    // An index outside 0 to 6 is passed to oc.a_2.d. If that call returns,
                    // decoding gives null.
                    oc.a_2.d(decodeElementIndex);
                    return null;
                }
            } else {
                // Closes the structure, then passes the seen mask as the first constructor
                // argument, ahead of the seven values.
                beginStructure.a(descriptor2);
                return new InvitationVerifyResponse(seen, success, message, remainingUses, grantedDays, codeType, discountPercent, discountOffers);
            }
        }
    }

    static {
        InvitationVerifyResponseSerializer serializer = new InvitationVerifyResponseSerializer();
        INSTANCE = serializer;
        // The serial name and the element count of 7 must agree with the indices used in a and e.
        s0 descriptor2 = new s0("com.evvetec.app.ui.auth.InvitationVerifyResponse", serializer, 7);
        // A true second argument marks the element as optional in kotlinx.serialization, and all
        // seven keys are registered that way.
        descriptor2.k("success", true);
        descriptor2.k("message", true);
        descriptor2.k("remaining_uses", true);
        descriptor2.k("granted_days", true);
        descriptor2.k("code_type", true);
        descriptor2.k("discount_percent", true);
        descriptor2.k("discount_offers", true);
        descriptor = descriptor2;
    }
}
