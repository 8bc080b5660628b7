/*
 * Serializes and deserializes StatisticsDayDetail values against a one-element descriptor built
 * once in the static block. Writing opens a structure, lets StatisticsDayDetail.writeSelf$shared
 * emit the fields, then ends the structure. Reading loops over element indexes, reads dateMillis
 * as a long, and passes it with a seen-mask to the constructor.
 */
package app.nav;

import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import uc.LongSerializer;
import uc.PluginGeneratedSerialDescriptor;

public final class StatisticsDayDetailSerializer implements GeneratedSerializer {

    public static final StatisticsDayDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatisticsDayDetailSerializer statisticsDayDetailSerializer = new StatisticsDayDetailSerializer();
        INSTANCE = statisticsDayDetailSerializer;
        // The element count 1 must match the single addElement call and the one-entry
        // LongSerializer array returned by b().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.StatisticsDayDetail", statisticsDayDetailSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("dateMillis", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object out) {
        StatisticsDayDetail value = (StatisticsDayDetail) out;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        tc.b_2 output = encoder.b(pluginGeneratedSerialDescriptor);
        StatisticsDayDetail.writeSelf$shared(value, output, pluginGeneratedSerialDescriptor);
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] b() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        tc.a_2 input = decoder.b(pluginGeneratedSerialDescriptor);
        boolean running = true;
        int i = 0;
        long j = 0;
        // Example: input with no dateMillis returns -1 at once, so i stays 0 and j stays 0. Input
        // that carries dateMillis sets i to 1 and j to the decoded long.
        while (running) {
            int m = input.m(pluginGeneratedSerialDescriptor);
            if (m == -1) {
                running = false;
            } else if (m == 0) {
                j = input.B(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else {
                // An index other than 0 or -1 goes to oc.a_2.d, and no StatisticsDayDetail is
                // built.
                oc.a_2.d(m);
                return null;
            }
        }
        input.a(pluginGeneratedSerialDescriptor);
        return new StatisticsDayDetail(i, j, null);
    }
}
