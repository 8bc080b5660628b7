/*
 * Converts WeeklyReport to and from the seventeen-element structure named in its descriptor.
 * serialize writes elements in index order and skips elements 4 and 16 when they are null and h
 * returns false. deserialize reads elements in whatever order the decoder yields them and records
 * each index it sees as a bit in a mask. It then passes that mask and all the values to the
 * WeeklyReport constructor. List and nested element serializers come from
 * WeeklyReport.serializers, looked up lazily by element index. childSerializers lists the element
 * types in descriptor order.
 */
package app.ui;

import java.util.List;

import kotlin.Lazy;
import app.lessons.ia_2;
import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import uc.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WRWeekSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block below, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final WRWeekSerializer INSTANCE = new WRWeekSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 17 is the element count. An element's index is its position in the addElement sequence
        // below, from weekNumber at 0 to studyTimeDeltaPct at 16.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.ui.statistics.WRWeek", INSTANCE, 17);

        serialDescriptor.addElement("weekNumber", false);
        serialDescriptor.addElement("rangeText", false);
        serialDescriptor.addElement("relativeText", false);
        serialDescriptor.addElement("daily", false);
        // The true flag marks dailyActive, like studyTimeDeltaPct, as optional. An optional
        // element that is absent leaves its mask bit clear on decode.
        serialDescriptor.addElement("dailyActive", true);
        serialDescriptor.addElement("avgMinutes", false);
        serialDescriptor.addElement("accuracy", false);
        serialDescriptor.addElement("beatPercent", false);
        serialDescriptor.addElement("streak", false);
        serialDescriptor.addElement("scenes", false);
        serialDescriptor.addElement("newSceneCount", false);
        serialDescriptor.addElement("highlight", false);
        serialDescriptor.addElement("timeOfDay", false);
        serialDescriptor.addElement("peakIndex", false);
        serialDescriptor.addElement("longestStreak", false);
        serialDescriptor.addElement("prevWeekNewWords", false);
        serialDescriptor.addElement("studyTimeDeltaPct", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than a WeeklyReport throws ClassCastException here.
        WeeklyReport weeklyReport = (WeeklyReport) obj;
        SerialDescriptor elementDescriptor = WRWeekSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);

        // Slots 3, 4, 9 and 12 supply the serializers for daily, dailyActive, scenes and
        // timeOfDay.
        Lazy[] kSerializerArray = WeeklyReport.serializers;

        int i = weeklyReport.weekNumber;
        Integer num = weeklyReport.studyTimeDeltaPct;
        List list = weeklyReport.dailyActive;

        // Int elements go to D with the index first and the descriptor last. The other element
        // writers take the descriptor first.
        beginStructure.D(0, i, elementDescriptor);
        beginStructure.encodeStringElement(elementDescriptor, 1, weeklyReport.rangeText);
        beginStructure.encodeStringElement(elementDescriptor, 2, weeklyReport.relativeText);
        beginStructure.encodeSerializableElement(elementDescriptor, 3, (KSerializer) kSerializerArray[3].getValue(), weeklyReport.daily);

        // Optional element: written only when non-null or when defaults must be encoded.
        if (beginStructure.h(elementDescriptor) || list != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 4, (KSerializer) kSerializerArray[4].getValue(), list);
        }

        beginStructure.D(5, weeklyReport.avgMinutes, elementDescriptor);
        beginStructure.D(6, weeklyReport.accuracy, elementDescriptor);
        beginStructure.D(7, weeklyReport.beatPercent, elementDescriptor);
        beginStructure.D(8, weeklyReport.streak, elementDescriptor);
        beginStructure.encodeSerializableElement(elementDescriptor, 9, (KSerializer) kSerializerArray[9].getValue(), weeklyReport.scenes);
        beginStructure.D(10, weeklyReport.newSceneCount, elementDescriptor);
        // highlight uses WRHighlightSerializer directly, not a lazy slot.
        beginStructure.encodeSerializableElement(elementDescriptor, 11, WRHighlightSerializer.INSTANCE, weeklyReport.highlight);
        beginStructure.encodeSerializableElement(elementDescriptor, 12, (KSerializer) kSerializerArray[12].getValue(), weeklyReport.timeOfDay);
        beginStructure.D(13, weeklyReport.peakIndex, elementDescriptor);
        beginStructure.D(14, weeklyReport.longestStreak, elementDescriptor);
        beginStructure.D(15, weeklyReport.prevWeekNewWords, elementDescriptor);

        // Same rule as dailyActive: a null studyTimeDeltaPct is left out unless h returns true.
        if (beginStructure.h(elementDescriptor) || num != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 16, IntSerializer.INSTANCE, num);
        }

        // Must run only after every element write, because it closes the structure opened above.
        beginStructure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list below must line up index for index with the descriptor. The two optional
        // elements, 4 and 16, are passed through ia_2.b.
        Lazy[] serializers = WeeklyReport.serializers;

        return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) serializers[3].getValue(),
                ia_2.b((KSerializer) serializers[4].getValue()),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (KSerializer) serializers[9].getValue(),
                IntSerializer.INSTANCE,
                WRHighlightSerializer.INSTANCE,
                (KSerializer) serializers[12].getValue(),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                ia_2.b(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = WRWeekSerializer.descriptor;
        // Fields come back in any order the decoder chooses, so each index is handled on its own
        // in the loop below.
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);

        Lazy[] kSerializerArray = WeeklyReport.serializers;
        // Objects start as null and ints as 0. A missing element therefore reaches the constructor
        // as null or 0 with its mask bit clear.
        Object obj = null;
        String str = null;
        String str2 = null;
        Object obj2 = null;
        Object obj3 = null;
        Integer num = null;
        Object obj4 = null;
        Object obj5 = null;

        boolean z = true;
        int i = 0;
        // Bit mask of the elements that were present in the input.
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        int i10 = 0;

        // Element k sets bit 1 << k. Reading only weekNumber, rangeText and studyTimeDeltaPct
        // gives 1 | 2 | 65536 = 65539.
        while (z) {
            // -1 ends the loop. Indexes 0 to 16 fill their own variable, and any other index goes
            // to oc.a_2.d, after which null is returned.
            int m = beginStructure.decodeElementIndex(elementDescriptor);
            switch (m) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = beginStructure.decodeIntElement(elementDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str = beginStructure.decodeStringElement(elementDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    str2 = beginStructure.decodeStringElement(elementDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    // The earlier obj is handed in as the previous value, and a repeated index
                    // only sets the same bit again.
                    obj = beginStructure.decodeSerializableElement(elementDescriptor, 3, (KSerializer) kSerializerArray[3].getValue(), obj);
                    i2 |= 8;
                    break;
                case 4:
                    obj2 = beginStructure.decodeNullableSerializableElement(elementDescriptor, 4, (KSerializer) kSerializerArray[4].getValue(), obj2);
                    i2 |= 16;
                    break;
                case 5:
                    i3 = beginStructure.decodeIntElement(elementDescriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    i4 = beginStructure.decodeIntElement(elementDescriptor, 6);
                    i2 |= 64;
                    break;
                case 7:
                    i5 = beginStructure.decodeIntElement(elementDescriptor, 7);
                    i2 |= 128;
                    break;
                case 8:
                    i6 = beginStructure.decodeIntElement(elementDescriptor, 8);
                    i2 |= 256;
                    break;
                case 9:
                    obj3 = beginStructure.decodeSerializableElement(elementDescriptor, 9, (KSerializer) kSerializerArray[9].getValue(), obj3);
                    i2 |= 512;
                    break;
                case 10:
                    i7 = beginStructure.decodeIntElement(elementDescriptor, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    obj4 = beginStructure.decodeSerializableElement(elementDescriptor, 11, WRHighlightSerializer.INSTANCE, obj4);
                    i2 |= 2048;
                    break;
                case 12:
                    obj5 = beginStructure.decodeSerializableElement(elementDescriptor, 12, (KSerializer) kSerializerArray[12].getValue(), obj5);
                    i2 |= 4096;
                    break;
                case 13:
                    i8 = beginStructure.decodeIntElement(elementDescriptor, 13);
                    i2 |= 8192;
                    break;
                case 14:
                    i9 = beginStructure.decodeIntElement(elementDescriptor, 14);
                    i2 |= 16384;
                    break;
                case 15:
                    i10 = beginStructure.decodeIntElement(elementDescriptor, 15);
                    i2 |= 32768;
                    break;
                case 16:
                    // A null decoded here still sets bit 65536, because presence and nullness are
                    // tracked separately.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(elementDescriptor, 16, IntSerializer.INSTANCE, num);
                    i2 |= 65536;
                    break;
                default:
                    oc.a_2.d(m);
                    return null;
            }
        }
        // Closes the structure once the decoder signals the end, before any object is built.
        beginStructure.endStructure(elementDescriptor);
        // The mask comes first, followed by the values in index order. The untyped locals are cast
        // to List or WRHighlight here, so a decoded value of another type throws
        // ClassCastException.
        return new WeeklyReport(i2, i, str, str2, (List) obj, (List) obj2, i3, i4, i5, i6, (List) obj3, i7, (WRHighlight) obj4, (List) obj5, i8, i9, i10, num);
    }
}
