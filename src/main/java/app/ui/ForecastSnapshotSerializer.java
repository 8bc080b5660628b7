/*
 * Converts ForecastSnapshot to and from kotlinx.serialization form as a structure of four
 * elements. The first is counts, a list written with the serializer in
 * ForecastSnapshot.childSerializers[0], and the others are the ints strong, fuzzy and weak.
 * serialize writes the four in index order. deserialize reads them in whatever order the decoder
 * reports and records which ones it saw in a bit mask passed to the ForecastSnapshot constructor.
 */
package app.ui;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ForecastSnapshotSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ForecastSnapshotSerializer INSTANCE = new ForecastSnapshotSerializer();

    static {
        // All four elements are added with isOptional false, so the descriptor reports each one as
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.ui.statistics.ForecastSnapshot", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("counts", false);
        pluginGeneratedSerialDescriptor.addElement("strong", false);
        pluginGeneratedSerialDescriptor.addElement("fuzzy", false);
        pluginGeneratedSerialDescriptor.addElement("weak", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ForecastSnapshot snapshot = (ForecastSnapshot) value;
        SerialDescriptor descriptor = ForecastSnapshotSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // counts goes through the same lazily resolved serializer that childSerializers and
        // deserialize use, so all three stay consistent.
        output.encodeSerializableElement(descriptor, 0, (KSerializer) ForecastSnapshot.childSerializers[0].getValue(), snapshot.counts);
        output.D(1, snapshot.strong, descriptor);
        output.D(2, snapshot.fuzzy, descriptor);
        output.D(3, snapshot.weak, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy countsSerializer = ForecastSnapshot.childSerializers[0];
        return new KSerializer[]{(KSerializer) countsSerializer.getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ForecastSnapshotSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ForecastSnapshotSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy countsSerializer = ForecastSnapshot.childSerializers[0];
        List counts = null;
        // Bit 1 marks counts, 2 strong, 4 fuzzy and 8 weak. Input carrying only counts and weak
        // yields 9 and leaves strong and fuzzy at 0; without counts, the list stays null.
        int seenMask = 0;
        int strong = 0;
        int fuzzy = 0;
        int weak = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, and indices 0 to 3 fill the matching field, so a repeated index
            // overwrites the earlier value.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The previously decoded counts, null on the first read, is passed as the old
                    // value to decodeSerializableElement.
                    counts = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) countsSerializer.getValue(), counts);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    strong = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    fuzzy = input.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    weak = input.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                default: {
                    // An index outside 0 to 3 is handed to oc.a_2.d. If that call returns,
                    // deserialize returns null without ending the structure.
                    oc.a_2.d(index);
                    return null;
                }
            }
        }
        input.endStructure(descriptor);
        return new ForecastSnapshot(seenMask, counts, strong, fuzzy, weak);
    }
}
