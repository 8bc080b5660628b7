/*
 * Serializes and deserializes PlanGenerating values against a one-element descriptor built once in
 * the static block. Writing opens a structure, lets PlanGenerating.writeSelf emit the fields, then
 * ends the structure. Reading loops over element indexes, collects planId and a seen-mask, and
 * passes both to the PlanGenerating constructor.
 */
package app.nav;

import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlanGeneratingSerializer implements GeneratedSerializer {

    public static final PlanGeneratingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlanGeneratingSerializer planGeneratingSerializer = new PlanGeneratingSerializer();
        INSTANCE = planGeneratingSerializer;
        // The element count 1 must match the single addElement call and the one-entry array
        // returned by b().
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.PlanGenerating", planGeneratingSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("planId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object out) {
        PlanGenerating value = (PlanGenerating) out;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.b(pluginGeneratedSerialDescriptor);
        PlanGenerating.writeSelf(value, output, pluginGeneratedSerialDescriptor);
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] b() {
        // One serializer per descriptor element, in element order: index 0 is planId.
        return new KSerializer[]{n8.ia_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder input = decoder.b(pluginGeneratedSerialDescriptor);
        boolean running = true;
        int i = 0;
        String str = null;
        // Example: input with no planId returns -1 at once, so i stays 0 and str stays null. Input
        // that carries planId sets i to 1.
        while (running) {
            int m = input.m(pluginGeneratedSerialDescriptor);
            if (m == -1) {
                running = false;
            } else if (m == 0) {
                str = (String) input.h(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else {
                // An index other than 0 or -1 goes to oc.a_2.d, and no PlanGenerating is built.
                oc.a_2.d(m);
                return null;
            }
        }
        input.a(pluginGeneratedSerialDescriptor);
        return new PlanGenerating(i, str, null);
    }
}
