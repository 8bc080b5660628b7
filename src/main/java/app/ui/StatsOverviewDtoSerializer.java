/*
 * Serializer singleton for StatsOverviewDto, whose descriptor holds one element,
 * combined_study_time_seconds, of nullable Integer type, read and written with uc.f0_2.a. Encoding
 * and decoding each open a composite for the descriptor, work only on index 0, and on the normal
 * path close it with a().
 */
package app.ui;

import app.lessons.JsonSerializerFactory;

public final class StatsOverviewDtoSerializer implements uc.z_2 {
    public static final StatsOverviewDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        StatsOverviewDtoSerializer statsOverviewDtoSerializer = new StatsOverviewDtoSerializer();
        INSTANCE = statsOverviewDtoSerializer;
        // The descriptor is created for one element and exactly one element is added below; index
        // 0 in both a and e refers to it.
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.ui.statistics.StatsOverviewDTO", statsOverviewDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.k("combined_study_time_seconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        StatsOverviewDto statsOverviewDto = (StatsOverviewDto) obj;
        Integer num = statsOverviewDto.combinedStudyTimeSeconds;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 b = encoder.b(elementDescriptor);
        // A null value is written only when b.h returns true for the descriptor, while a non-null
        // value is always written.
        if (b.h(elementDescriptor) || num != null) {
            b.s(elementDescriptor, 0, uc.f0_2.a, num);
        }
        b.a(elementDescriptor);
    }

    @Override
    public final qc.a_2[] b() {
        return new qc.a_2[]{JsonSerializerFactory.nullable(uc.f0_2.a)};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 b = decoder.b(elementDescriptor);
        Integer num = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // Index -1 ends the loop; any index other than 0 goes to oc.a_2.d, and the method then
            // returns null without closing the composite.
            int m = b.m(elementDescriptor);
            if (m == -1) {
                z = false;
            } else if (m != 0) {
                oc.a_2.d(m);
                return null;
            } else {
                num = (Integer) b.h(elementDescriptor, 0, uc.f0_2.a, num);
                // i becomes the seen mask passed to the constructor: 1 when the element was read
                // and 0 when it was absent, so an empty object gives mask 0 and a null value.
                i = 1;
            }
        }
        b.a(elementDescriptor);
        return new StatsOverviewDto(i, num);
    }
}
