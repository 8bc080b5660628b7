/*
 * Encodes and decodes DeletionFlowConfigOffer through one static descriptor. Its eight registered
 * names (id, action, icon, title, body, accept_cta, decline_cta, params) fix indices 0 to 7 for
 * both directions. id and action, registered with false, are always written. The six fields
 * registered with true are written only when non-null or when compositeOutput.h(descriptor) is
 * true. Decoding collects fields in whatever order their indices arrive and records each one in a
 * bit mask passed to the constructor.
 */
package app.service;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
import java.util.Map;

public final class DeletionOfferSerializer implements uc.z_2 {
    public static final DeletionOfferSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        DeletionOfferSerializer deletionOfferSerializer = new DeletionOfferSerializer();
        INSTANCE = deletionOfferSerializer;
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.DeletionFlowConfig.Offer", deletionOfferSerializer, 8);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("action", false);
        pluginGeneratedSerialDescriptor.k("icon", true);
        pluginGeneratedSerialDescriptor.k("title", true);
        pluginGeneratedSerialDescriptor.k("body", true);
        pluginGeneratedSerialDescriptor.k("accept_cta", true);
        pluginGeneratedSerialDescriptor.k("decline_cta", true);
        pluginGeneratedSerialDescriptor.k("params", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        DeletionFlowConfigOffer offer = (DeletionFlowConfigOffer) obj;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = DeletionOfferSerializer.descriptor;
        tc.b_2 compositeOutput = encoder.b(descriptor);
        // Only slot 7 of childSerializers is read. getValue on a kotlin.Lazy builds the value on
        // first use and returns that same value afterwards.
        kotlin.Lazy[] childSerializers = DeletionFlowConfigOffer.childSerializers;
        String id = offer.id;
        Map params = offer.params;
        String declineCta = offer.declineCta;
        String acceptCta = offer.acceptCta;
        String body = offer.body;
        String title = offer.title;
        String icon = offer.icon;
        // id and action get no null check; they are written as plain strings every time.
        compositeOutput.y(descriptor, 0, id);
        compositeOutput.y(descriptor, 1, offer.action);
        // Example: with h false and title as the only non-null optional field, index 3 is the only
        // optional field written after id and action.
        if (compositeOutput.h(descriptor) || icon != null) {
            compositeOutput.s(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, icon);
        }
        if (compositeOutput.h(descriptor) || title != null) {
            compositeOutput.s(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
        }
        if (compositeOutput.h(descriptor) || body != null) {
            compositeOutput.s(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, body);
        }
        if (compositeOutput.h(descriptor) || acceptCta != null) {
            compositeOutput.s(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, acceptCta);
        }
        if (compositeOutput.h(descriptor) || declineCta != null) {
            compositeOutput.s(descriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, declineCta);
        }
        if (compositeOutput.h(descriptor) || params != null) {
            // params goes through the map serializer from childSerializers slot 7 instead of
            // StringSerializer. The same Lazy slot also feeds b() and e(), so all three agree.
            compositeOutput.s(descriptor, 7, (qc.a_2) childSerializers[7].getValue(), params);
        }
        compositeOutput.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        // b() lists one element serializer per index, in descriptor order. Indices 2 to 7 are
        // wrapped by JsonSerializerFactory.nullable because those fields may hold null; the
        // required id and action are not.
        kotlin.Lazy[] childSerializers = DeletionFlowConfigOffer.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        qc.a_2[] serializers = new qc.a_2[8];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = JsonSerializerFactory.nullable(stringSerializer);
        serializers[3] = JsonSerializerFactory.nullable(stringSerializer);
        serializers[4] = JsonSerializerFactory.nullable(stringSerializer);
        serializers[5] = JsonSerializerFactory.nullable(stringSerializer);
        serializers[6] = JsonSerializerFactory.nullable(stringSerializer);
        serializers[7] = JsonSerializerFactory.nullable((qc.a_2) childSerializers[7].getValue());
        return serializers;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = DeletionOfferSerializer.descriptor;
        tc.a_2 compositeDecoder = decoder.b(descriptor);
        kotlin.Lazy[] childSerializers = DeletionFlowConfigOffer.childSerializers;
        // Every field starts null, so any field missing from the input reaches the constructor as
        // null.
        String id = null;
        String action = null;
        String icon = null;
        String title = null;
        String body = null;
        String acceptCta = null;
        String declineCta = null;
        Map params = null;
        // bit mask of the fields read from the input
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            // Index -1 ends the loop. Each index from 0 to 7 stores one field and sets bit 1 <<
            // index in seen.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The required strings are read with compositeDecoder.t. The nullable fields
                    // below go through compositeDecoder.h with their current value passed in.
                    id = compositeDecoder.t(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    action = compositeDecoder.t(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    icon = (String) compositeDecoder.h(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, icon);
                    seen |= 4;
                    break;
                case 3:
                    title = (String) compositeDecoder.h(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, title);
                    seen |= 8;
                    break;
                case 4:
                    body = (String) compositeDecoder.h(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, body);
                    seen |= 16;
                    break;
                case 5:
                    acceptCta = (String) compositeDecoder.h(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, acceptCta);
                    seen |= 32;
                    break;
                case 6:
                    declineCta = (String) compositeDecoder.h(descriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, declineCta);
                    seen |= 64;
                    break;
                case 7:
                    params = (Map) compositeDecoder.h(descriptor, 7, (qc.a_2) childSerializers[7].getValue(), params);
                    seen |= 128;
                    break;
                default:
                    // Any index above 7 or below -1 is handed to CoroutineErrors.unknownField; if
                    // that call returns, e yields null.
                    CoroutineErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.a(descriptor);
        // Example: input with id, action and title gives seen = 1 | 2 | 8 = 11, leaving icon,
        // body, both CTAs and params null.
        return new DeletionFlowConfigOffer(seen, id, action, icon, title, body, acceptCta, declineCta, params);
    }
}
