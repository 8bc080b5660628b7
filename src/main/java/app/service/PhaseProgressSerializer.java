/*
 * Converts PhaseProgress, four integer counts named total, mastered, learning and new, to and from
 * a structure whose elements are all optional. serialize passes each count to output.D only when
 * it is non-zero or output.h(descriptor) is true. deserialize reads the counts in any order,
 * leaves absent ones at 0, and records each index seen in a bit mask that goes to the
 * PhaseProgress constructor.
 */
package app.service;

import app.check.AssertionLogger;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhaseProgressSerializer implements GeneratedSerializer {

    public static final PhaseProgressSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        PhaseProgressSerializer serializer = new PhaseProgressSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.PhaseProgress", serializer, 4);
        pluginDescriptor.addElement("total", true);
        pluginDescriptor.addElement("mastered", true);
        pluginDescriptor.addElement("learning", true);
        // The serial name "new" corresponds to the newCount field at element index 3.
        pluginDescriptor.addElement("new", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PhaseProgress self = (PhaseProgress) value;
        self.getClass();

        SerialDescriptor descriptor = (SerialDescriptor) getDescriptor();
        // Requires beginStructure to return a tc.b_2, whose h and D are used below; any other
        // CompositeEncoder makes this cast throw ClassCastException.
        tc.b_2 output = (tc.b_2) encoder.beginStructure(descriptor);
        // Example: total 10, mastered 0, learning 3, new 7 with h false passes indices 0, 2 and 3
        // and leaves mastered out.
        if (output.h(descriptor) || self.total != 0) {
            output.D(0, self.total, descriptor);
        }
        if (output.h(descriptor) || self.mastered != 0) {
            output.D(1, self.mastered, descriptor);
        }
        if (output.h(descriptor) || self.learning != 0) {
            output.D(2, self.learning, descriptor);
        }
        if (output.h(descriptor) || self.newCount != 0) {
            output.D(3, self.newCount, descriptor);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer per element, in index order 0 to 3.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int total = 0;
        int mastered = 0;
        int learning = 0;
        int newCount = 0;
        int index;
        boolean reading = true;
        // Example: input with only total and new sets bits to 1 | 8 = 9, and mastered and learning
        // stay 0.
        int bits = 0;

        while (reading) {
            index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                total = input.decodeIntElement(descriptor, 0);
                bits |= 1;
            } else if (index == 1) {
                mastered = input.decodeIntElement(descriptor, 1);
                bits |= 2;
            } else if (index == 2) {
                learning = input.decodeIntElement(descriptor, 2);
                bits |= 4;
            } else if (index == 3) {
                newCount = input.decodeIntElement(descriptor, 3);
                bits |= 8;
            } else {
                // Any other index is reported and null is returned without endStructure.
                AssertionLogger.reportUnknownIndex(index);
                return null;
            }
        }

        input.endStructure(descriptor);
        return new PhaseProgress(bits, total, mastered, learning, newCount);
    }
}
