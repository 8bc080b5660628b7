/*
 * Encodes and decodes WeeklyStudyTime with kotlinx.serialization as two required elements:
 * minutes, a list at index 0 whose serializer comes lazily from
 * WeeklyStudyTime.childSerializers[0], and totalMinutes, an int at index 1. serialize writes both
 * in index order, while deserialize accepts them in any order until the decoder reports that no
 * elements remain. A mask of the elements read is checked afterwards, and any unknown index throws
 * UnknownFieldException.
 */
package app.ui;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeeklyStudyTimeSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor built there receives a non-null
     * INSTANCE.
     */
    public static final WeeklyStudyTimeSerializer INSTANCE = new WeeklyStudyTimeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.ui.statistics.WeeklyStudyTime", INSTANCE, 2);
        // Both elements are added as not optional, which is what the missing-field check enforces
        // on decode.
        serialDescriptor.addElement("minutes", false);
        serialDescriptor.addElement("totalMinutes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WeeklyStudyTime self = (WeeklyStudyTime) obj;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(elementDescriptor);
        // The list serializer is taken from the Lazy on each call; index 0 must use the same one
        // in serialize, childSerializers and deserialize.
        output.encodeSerializableElement(elementDescriptor, 0, (KSerializer) WeeklyStudyTime.childSerializers[0].getValue(), self.minutes);
        output.encodeIntElement(elementDescriptor, 1, self.totalMinutes);
        output.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order again: the lazily resolved list serializer for minutes, then IntSerializer
        // for totalMinutes.
        return new KSerializer[]{(KSerializer) WeeklyStudyTime.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(elementDescriptor);
        // Read once before the loop so every minutes element is decoded with the same lazily
        // provided serializer.
        Lazy[] kSerializerArray = WeeklyStudyTime.childSerializers;
        List list = null;
        boolean mutable = true;
        // Bit mask of the elements read: 1 for minutes, 2 for totalMinutes. It records which
        // elements were present.
        int mutable2 = 0;
        int value = 0;
        while (mutable) {
            int read = input.decodeElementIndex(elementDescriptor);
            if (read == -1) {
                mutable = false;
            } else if (read != 0) {
                if (read == 1) {
                    value = input.decodeIntElement(elementDescriptor, 1);
                    mutable2 |= 2;
                } else {
                    throw new UnknownFieldException(read);
                }
            } else {
                // The list decoded so far is passed as the previous value, so a repeated minutes
                // element is decoded with the earlier list available to the serializer.
                list = (List) input.decodeSerializableElement(elementDescriptor, 0, (KSerializer) kSerializerArray[0].getValue(), list);
                mutable2 |= 1;
            }
        }
        input.endStructure(elementDescriptor);
        // Both elements are required: a missing one throws MissingFieldException.
        if ((mutable2 & 3) != 3) PluginExceptionsKt.throwMissingFieldException(mutable2, 3, elementDescriptor);
        // The constructor takes (minutes, totalMinutes).
        return new WeeklyStudyTime(list, value);
    }
}
