/*
 * Converts AssessResponse objects to and from a structure of five elements: overall, accuracy,
 * fluency, completeness and words, at indices 0 to 4. The descriptor built once in the static
 * block, the switch in e, the array from b and the writes in a all use that same index order, so
 * reordering one means reordering all. Decoding gathers the fields into locals plus a bitmask of
 * which ones arrived. Encoding leaves out doubles equal to 0.0 and a null list unless the
 * structure's h check returns true.
 */
package app.battle;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
import java.util.List;
import kotlin.Lazy;

public final class AssessResponseSerializer implements uc.z_2 {
    public static final AssessResponseSerializer INSTANCE = new AssessResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Five elements are declared, one per index used below; the count 5 must match the number
        // of k calls.
        uc.s0 s = new uc.s0("com.evvetec.app.ui.battle.AssessResponseDTO", INSTANCE, 5);
        s.k("overall", true);
        s.k("accuracy", true);
        s.k("fluency", true);
        s.k("completeness", true);
        s.k("words", true);
        descriptor = s;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        // Only slot 4 is read from this array, and its serializer is resolved through the Lazy on
        // the first getValue.
        Lazy[] childSerializers = AssessResponse.childSerializers;
        tc.a_2 beginStructure = decoder.b(descriptor);
        List list = null;
        // Bitmask of the fields actually present: 1 overall, 2 accuracy, 4 fluency, 8
        // completeness, 0x10 words. Reading only overall and words gives 1 | 0x10 = 0x11, while
        // the other doubles stay 0.0 and are handed to AssessResponse with the mask.
        int seen = 0;
        double overall = 0.0;
        double accuracy = 0.0;
        double fluency = 0.0;
        double completeness = 0.0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; indices may come in any order, and a repeated index overwrites its
            // local.
            int index = beginStructure.m(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    overall = beginStructure.g(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    accuracy = beginStructure.g(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    fluency = beginStructure.g(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    completeness = beginStructure.g(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The list read so far is passed back in as the last argument.
                    list = (List) beginStructure.h(descriptor, 4, (qc.a_2) childSerializers[4].getValue(), list);
                    seen |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 goes to CoroutineErrors.unexpectedIndex, and if
                    // that call returns, decoding yields null.
                    CoroutineErrors.unexpectedIndex(index);
                    return null;
            }
        }
        beginStructure.a(descriptor);
        return new AssessResponse(seen, overall, accuracy, fluency, completeness, list);
    }

    @Override
    public final qc.a_2[] b() {
        // Only words gets a nullable wrapper, since only the list may be null when written or
        // read.
        qc.a_2 nullable = JsonSerializerFactory.nullable((qc.a_2) AssessResponse.childSerializers[4].getValue());
        kotlinx.serialization.internal.DoubleSerializer doubleSerializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
        // Array order is element order: four doubles, then words.
        return new qc.a_2[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, nullable};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object obj) {
        AssessResponse self = (AssessResponse) obj;
        List list = self.words;
        double d = self.completeness;
        double d2 = self.fluency;
        double d3 = self.accuracy;
        double d4 = self.overall;
        tc.b_2 beginStructure = encoder.b(descriptor);
        Lazy[] childSerializers = AssessResponse.childSerializers;
        // A double is written when h reports true or when Double.compare finds it is not exactly
        // 0.0, so -0.0 and NaN are written. A plain 0.0 is left out and reads back as the 0.0
        // default.
        if (beginStructure.h(descriptor) || Double.compare(d4, 0.0) != 0) {
            beginStructure.d(descriptor, 0, d4);
        }
        if (beginStructure.h(descriptor) || Double.compare(d3, 0.0) != 0) {
            beginStructure.d(descriptor, 1, d3);
        }
        if (beginStructure.h(descriptor) || Double.compare(d2, 0.0) != 0) {
            beginStructure.d(descriptor, 2, d2);
        }
        if (beginStructure.h(descriptor) || Double.compare(d, 0.0) != 0) {
            beginStructure.d(descriptor, 3, d);
        }
        // A null words list is skipped unless h reports true, and it then decodes as null.
        if (beginStructure.h(descriptor) || list != null) {
            beginStructure.s(descriptor, 4, (qc.a_2) childSerializers[4].getValue(), list);
        }
        beginStructure.a(descriptor);
    }
}
