/*
 * Encodes and decodes WRTimeSlot with kotlinx.serialization as a structure of two required
 * elements: label, a string at index 0, and pct, a double at index 1. The shared INSTANCE and one
 * descriptor built at class load serve every call. serialize writes both elements in index order.
 * deserialize accepts them in any order, records each one read in a bit mask and passes that mask
 * to the constructor with the values; an element that never arrives leaves null or 0.0 and its bit
 * unset.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WRTimeSlotSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor is
     * given it during class initialisation.
     */
    public static final WRTimeSlotSerializer INSTANCE = new WRTimeSlotSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.ui.statistics.WRTimeSlot", INSTANCE, 2);
        // The false argument marks each element as not optional.
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("pct", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WRTimeSlot self = (WRTimeSlot) value;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(elementDescriptor);
        output.encodeStringElement(elementDescriptor, 0, self.label);
        output.encodeDoubleElement(elementDescriptor, 1, self.pct);
        output.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices: the string serializer for index 0, the double
        // serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(elementDescriptor);
        String str2 = null;
        double value = 0.0;
        boolean mutable = true;
        int mutable2 = 0;
        while (mutable) {
            int read = input.decodeElementIndex(elementDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (read == -1) {
                mutable = false;
            } else if (read != 0) {
                if (read == 1) {
                    value = input.decodeDoubleElement(elementDescriptor, 1);
                    mutable2 |= 2;
                } else {
                    // Any index other than 0 and 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(read);
                }
            } else {
                str2 = input.decodeStringElement(elementDescriptor, 0);
                mutable2 |= 1;
            }
        }
        input.endStructure(elementDescriptor);
        // The constructor takes (mask, label, pct): the mask first, then the elements in order.
        return new WRTimeSlot(mutable2, str2, value);
    }
}
