/*
 * Encodes and decodes PatternRemoteConfig, whose two fields, enabled (index 0) and languages
 * (index 1), are both registered with false. Both are written on every encode. languages uses the
 * lazily created serializer in slot 1 of PatternRemoteConfig.childSerializers, the same one b()
 * reports, so encode, decode and the element list agree. Decoding keeps a bit mask of which
 * indices arrived and passes it to the constructor.
 */
package app.service;

import app.check.CoroutineErrors;
import java.util.List;

public final class PatternRemoteConfigSerializer implements uc.z_2 {
    public static final PatternRemoteConfigSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PatternRemoteConfigSerializer patternRemoteConfigSerializer = new PatternRemoteConfigSerializer();
        INSTANCE = patternRemoteConfigSerializer;
        final uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.PatternRemoteConfig", patternRemoteConfigSerializer, 2);
        pluginGeneratedSerialDescriptor.k("enabled", false);
        pluginGeneratedSerialDescriptor.k("languages", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        PatternRemoteConfig config = (PatternRemoteConfig) obj;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = PatternRemoteConfigSerializer.descriptor;
        tc.b_2 compositeOutput = encoder.b(descriptor);
        kotlin.Lazy[] childSerializers = PatternRemoteConfig.childSerializers;
        // Unlike the optional fields in the other serializers here, neither field is guarded by a
        // compositeOutput.h check or a null test.
        compositeOutput.A(descriptor, 0, config.enabled);
        compositeOutput.z(descriptor, 1, (qc.a_2) childSerializers[1].getValue(), config.languages);
        compositeOutput.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        kotlin.Lazy[] childSerializers = PatternRemoteConfig.childSerializers;
        return new qc.a_2[]{uc.g_2.a, (qc.a_2) childSerializers[1].getValue()};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = PatternRemoteConfigSerializer.descriptor;
        tc.a_2 compositeDecoder = decoder.b(descriptor);
        kotlin.Lazy[] childSerializers = PatternRemoteConfig.childSerializers;
        List languages = null;
        boolean reading = true;
        // bit mask of the fields read from the input
        int seen = 0;
        // enabled stays false and languages stays null when the input lacks them; only seen
        // records whether each was present.
        boolean enabled = false;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        languages = (List) compositeDecoder.e(descriptor, 1, (qc.a_2) childSerializers[1].getValue(), languages);
                        seen |= 2;
                        continue;
                    }
                    // An index other than -1, 0 or 1 goes to CoroutineErrors.unknownField, and
                    // decoding returns null if that call returns.
                    CoroutineErrors.unknownField(index);
                    return null;
                }
                enabled = compositeDecoder.s(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.a(descriptor);
        // Example: input carrying only enabled yields seen = 1, with languages still null.
        return new PatternRemoteConfig(seen, enabled, languages);
    }
}
