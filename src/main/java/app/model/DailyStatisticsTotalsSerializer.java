/*
 * Converts DailyStatisticsTotals to and from a structured serial form of eight indexed elements: a
 * long date followed by seven int counters. The static descriptor fixes each element's name and
 * index. b supplies one element serializer per index, e reads elements in whatever order the
 * decoder yields them, and a writes them back. The index numbers must agree across the descriptor,
 * b, e and a, because reordering any one of them sends values to the wrong fields.
 */
package app.model;

public final class DailyStatisticsTotalsSerializer implements uc.z_2 {

    public static final DailyStatisticsTotalsSerializer INSTANCE;
    /**
     * Shared by every call. It is built once in the static initializer and returned by d.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given the
        // serializer itself.
        DailyStatisticsTotalsSerializer serializer = new DailyStatisticsTotalsSerializer();
        INSTANCE = serializer;
        uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.model.DailyStatisticsTotals", serializer, 8);
        // Registration order sets the indices 0 to 7. Only date is flagged false. The counters,
        // flagged true, are the ones a may leave out and e leaves at 0 when they are absent.
        serialDescriptor.k("date", false);
        serialDescriptor.k("newWordsLearned", true);
        serialDescriptor.k("wordsReviewed", true);
        serialDescriptor.k("wordsAddedToVocabulary", true);
        serialDescriptor.k("totalStudyTimeSeconds", true);
        serialDescriptor.k("sessionsCompleted", true);
        serialDescriptor.k("reviewedRemembered", true);
        serialDescriptor.k("reviewedTotal", true);
        descriptor = serialDescriptor;
    }

    // one serializer per element: the date, then seven counters
    @Override
    public final qc.a_2[] b() {
        // Order matches the descriptor: index 0 takes the long serializer, and indices 1 to 7
        // share one int serializer.
        qc.a_2 longSerializer = uc.l0_2.a;
        uc.f0_2 intSerializer = uc.f0_2.a;
        qc.a_2[] arr = new qc.a_2[]{longSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        return arr;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        // Each counter starts at 0, so an element missing from the input decodes as zero.
        tc.a_2 input = decoder.b(descriptor);
        long date = 0L;
        int newWordsLearned = 0;
        int wordsReviewed = 0;
        int wordsAddedToVocabulary = 0;
        int totalStudyTimeSeconds = 0;
        int sessionsCompleted = 0;
        int reviewedRemembered = 0;
        int reviewedTotal = 0;
        // bit mask of the elements that were read
        int seen = 0;
        while (true) {
            // The loop ends when the decoder returns -1. Any other index outside 0 to 7 goes to
            // oc.a_2.d, and if that returns, the method returns null instead of a value.
            int index = input.m(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                date = input.B(descriptor, 0);
                // Example: input holding only date and reviewedTotal sets bits 1 and 128, so seen
                // ends at 129 and the other six counters stay 0.
                seen = seen | 1;
            } else if (index == 1) {
                newWordsLearned = input.k(descriptor, 1);
                seen = seen | 2;
            } else if (index == 2) {
                wordsReviewed = input.k(descriptor, 2);
                seen = seen | 4;
            } else if (index == 3) {
                wordsAddedToVocabulary = input.k(descriptor, 3);
                seen = seen | 8;
            } else if (index == 4) {
                totalStudyTimeSeconds = input.k(descriptor, 4);
                seen = seen | 16;
            } else if (index == 5) {
                sessionsCompleted = input.k(descriptor, 5);
                seen = seen | 32;
            } else if (index == 6) {
                reviewedRemembered = input.k(descriptor, 6);
                seen = seen | 64;
            } else if (index == 7) {
                reviewedTotal = input.k(descriptor, 7);
                seen = seen | 128;
            } else {
                oc.a_2.d(index);
                return null;
            }
        }
        // Called after the loop, pairing with the decoder.b call at the top, and before the object
        // is built.
        input.a(descriptor);
        // The mask goes in as the first constructor argument, ahead of the date and the counters
        // in descriptor order.
        return new DailyStatisticsTotals(seen, date, newWordsLearned, wordsReviewed, wordsAddedToVocabulary, totalStudyTimeSeconds, sessionsCompleted, reviewedRemembered, reviewedTotal);
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        DailyStatisticsTotals totals = (DailyStatisticsTotals)value;
        // Fails with NullPointerException on a null value, before anything is written.
        totals.getClass();
        tc.b_2 output = encoder.b(descriptor);
        long date = totals.date;
        int reviewedTotal = totals.reviewedTotal;
        int reviewedRemembered = totals.reviewedRemembered;
        int sessionsCompleted = totals.sessionsCompleted;
        int totalStudyTimeSeconds = totals.totalStudyTimeSeconds;
        int wordsAddedToVocabulary = totals.wordsAddedToVocabulary;
        int wordsReviewed = totals.wordsReviewed;
        int newWordsLearned = totals.newWordsLearned;
        // The date is written every time, whatever its value.
        output.t(descriptor, 0, date);
        // counters are only written when not zero, unless defaults are encoded
        if (output.h(descriptor) || newWordsLearned != 0) {
            // Example: totals with only newWordsLearned = 3, and h false, produce the date at
            // index 0 and 3 at index 1, and nothing else.
            output.D(1, newWordsLearned, descriptor);
        }
        if (output.h(descriptor) || wordsReviewed != 0) {
            output.D(2, wordsReviewed, descriptor);
        }
        if (output.h(descriptor) || wordsAddedToVocabulary != 0) {
            output.D(3, wordsAddedToVocabulary, descriptor);
        }
        if (output.h(descriptor) || totalStudyTimeSeconds != 0) {
            output.D(4, totalStudyTimeSeconds, descriptor);
        }
        if (output.h(descriptor) || sessionsCompleted != 0) {
            output.D(5, sessionsCompleted, descriptor);
        }
        if (output.h(descriptor) || reviewedRemembered != 0) {
            output.D(6, reviewedRemembered, descriptor);
        }
        if (output.h(descriptor) || reviewedTotal != 0) {
            output.D(7, reviewedTotal, descriptor);
        }
        // Pairs with the encoder.b call above and runs last, after every element has been written.
        output.a(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        // The same descriptor instance that e and a use.
        return descriptor;
    }
}
