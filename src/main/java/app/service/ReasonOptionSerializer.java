/*
 * Encodes and decodes ReasonOption, which has four fields. value and label (indices 0 and 1) are
 * registered with false and written every time. children and allow_text (indices 2 and 3) are
 * registered with true and written only when non-null or when compositeOutput.h(descriptor) is
 * true. children relies on the lazily built serializer in slot 2 of ReasonOption.childSerializers.
 * allow_text uses uc.g_2.a, the same element serializer PatternRemoteConfigSerializer uses for its
 * enabled flag. Decoding fills fields in arrival order and passes a bit mask of the seen fields to
 * the constructor.
 */
package app.service;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
import java.util.List;

public final class ReasonOptionSerializer implements uc.z_2 {
    public static final ReasonOptionSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ReasonOptionSerializer reasonOptionSerializer = new ReasonOptionSerializer();
        INSTANCE = reasonOptionSerializer;
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.ReasonOption", reasonOptionSerializer, 4);
        pluginGeneratedSerialDescriptor.k("value", false);
        pluginGeneratedSerialDescriptor.k("label", false);
        pluginGeneratedSerialDescriptor.k("children", true);
        pluginGeneratedSerialDescriptor.k("allow_text", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        ReasonOption option = (ReasonOption) obj;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ReasonOptionSerializer.descriptor;
        tc.b_2 compositeOutput = encoder.b(descriptor);
        // Only slot 2 is read from childSerializers; kotlin.Lazy creates that serializer once and
        // reuses it on later getValue calls.
        kotlin.Lazy[] childSerializers = ReasonOption.childSerializers;
        String value = option.value;
        Boolean allowText = option.allowText;
        List children = option.children;
        compositeOutput.y(descriptor, 0, value);
        compositeOutput.y(descriptor, 1, option.label);
        // Example: with children null, allowText true and h false, the encoder writes value, label
        // and index 3, but nothing for index 2.
        if (compositeOutput.h(descriptor) || children != null) {
            compositeOutput.s(descriptor, 2, (qc.a_2) childSerializers[2].getValue(), children);
        }
        if (compositeOutput.h(descriptor) || allowText != null) {
            compositeOutput.s(descriptor, 3, uc.g_2.a, allowText);
        }
        compositeOutput.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        // Both optional slots are wrapped with JsonSerializerFactory.nullable because children and
        // allowText may be null; the two required strings are not wrapped.
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, JsonSerializerFactory.nullable((qc.a_2) ReasonOption.childSerializers[2].getValue()), JsonSerializerFactory.nullable(uc.g_2.a)};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ReasonOptionSerializer.descriptor;
        tc.a_2 compositeDecoder = decoder.b(descriptor);
        kotlin.Lazy[] childSerializers = ReasonOption.childSerializers;
        // bit mask of the fields read from the input
        int seen = 0;
        String value = null;
        String label = null;
        List children = null;
        // allowText is a boxed Boolean, so an absent allow_text stays null instead of becoming
        // false.
        Boolean allowText = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    value = compositeDecoder.t(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = compositeDecoder.t(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    children = (List) compositeDecoder.h(descriptor, 2, (qc.a_2) childSerializers[2].getValue(), children);
                    seen |= 4;
                    break;
                case 3:
                    allowText = (Boolean) compositeDecoder.h(descriptor, 3, uc.g_2.a, allowText);
                    seen |= 8;
                    break;
                default:
                    // Indices outside -1..3 go to CoroutineErrors.unknownField; if that call
                    // returns, e yields null rather than an option.
                    CoroutineErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.a(descriptor);
        // Example: input with value, label and allow_text only gives seen = 1 | 2 | 8 = 11, with
        // children left null.
        return new ReasonOption(seen, value, label, children, allowText);
    }
}
