/*
 * Encodes and decodes BattleStageSummaryDTO, whose three fields have fixed indices: done (0),
 * total (1) and best_grade (2), all registered with true. Encoding writes done and total only when
 * they are nonzero, and bestGrade only when it is non-null. When compositeOutput.h(descriptor) is
 * true, all three are written regardless. Decoding takes fields in whatever order their indices
 * arrive and tracks them in a bit mask. That mask goes to the DTO constructor together with the
 * values.
 */
package app.service;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;

public final class BattleStageSummarySerializer implements uc.z_2 {
    public static final BattleStageSummarySerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        BattleStageSummarySerializer battleStageSummarySerializer = new BattleStageSummarySerializer();
        INSTANCE = battleStageSummarySerializer;
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.BattleStageSummaryDTO", battleStageSummarySerializer, 3);
        pluginGeneratedSerialDescriptor.k("done", true);
        pluginGeneratedSerialDescriptor.k("total", true);
        pluginGeneratedSerialDescriptor.k("best_grade", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        BattleStageSummaryDTO summary = (BattleStageSummaryDTO) obj;
        String bestGrade = summary.getBestGrade();
        int total = summary.getTotal();
        int done = summary.getDone();
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = BattleStageSummarySerializer.descriptor;
        tc.b_2 compositeOutput = encoder.b(descriptor);
        // Example: with done 3, total 0, bestGrade null and h false, only index 0 is written.
        if (compositeOutput.h(descriptor) || done != 0) {
            compositeOutput.D(0, done, descriptor);
        }
        if (compositeOutput.h(descriptor) || total != 0) {
            compositeOutput.D(1, total, descriptor);
        }
        if (compositeOutput.h(descriptor) || bestGrade != null) {
            compositeOutput.s(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, bestGrade);
        }
        compositeOutput.a(descriptor);
    }

    @Override
    public final qc.a_2[] b() {
        qc.a_2 nullableGrade = JsonSerializerFactory.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        qc.a_2[] serializers = new qc.a_2[3];
        // done and total share one element serializer, uc.f0_2.a. Only best_grade is wrapped with
        // JsonSerializerFactory.nullable, because it may be null.
        serializers[1] = serializers[0] = uc.f0_2.a;
        serializers[2] = nullableGrade;
        return serializers;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = BattleStageSummarySerializer.descriptor;
        tc.a_2 compositeDecoder = decoder.b(descriptor);
        String bestGrade = null;
        boolean reading = true;
        // bit mask of the fields read from the input
        int seen = 0;
        // done and total start at 0 and bestGrade at null, so a field absent from the input
        // reaches the constructor with that starting value.
        int done = 0;
        int total = 0;
        while (reading) {
            int index = compositeDecoder.m(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            bestGrade = (String) compositeDecoder.h(descriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, bestGrade);
                            seen |= 4;
                            continue;
                        }
                        // An index outside -1..2 goes to CoroutineErrors.unknownField; if that
                        // call returns, e yields null instead of a DTO.
                        CoroutineErrors.unknownField(index);
                        return null;
                    }
                    total = compositeDecoder.k(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                done = compositeDecoder.k(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.a(descriptor);
        // Example: input holding total and best_grade gives seen = 2 | 4 = 6, with done left at 0.
        return new BattleStageSummaryDTO(seen, done, total, bestGrade);
    }
}
