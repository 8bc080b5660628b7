/*
 * Converts WeeklyReport objects to and from a 21-element serial form keyed by snake_case names.
 * The static block builds the descriptor once. a() writes the elements by index, and b() lists one
 * serializer per index in the same order. e() reads elements in whatever order the decoder reports
 * them and rebuilds the report along with a bitmask of which elements were present. All four parts
 * depend on the same index order. The list elements at 11, 12, 16 and 17 take their serializers
 * from WeeklyReport.childSerializers.
 */
package app.ui;

import java.util.List;

import app.lessons.ia_2;

public final class WeeklyReportDtoSerializer implements uc.z_2 {
    /**
     * Declared before the static block so it is already assigned when the descriptor below is
     * built with it.
     */
    public static final WeeklyReportDtoSerializer INSTANCE = new WeeklyReportDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // 21 is the element count. The names added below take indices 0 to 20 in call order, which
        // a(), b() and e() all assume, so inserting a name shifts every later index.
        uc.s0 serialContentDescriptor = new uc.s0("com.evvetec.app.ui.statistics.WeeklyReportDTO", INSTANCE, 21);
        serialContentDescriptor.k("has_data", true);
        serialContentDescriptor.k("week_start", true);
        serialContentDescriptor.k("week_end", true);
        serialContentDescriptor.k("iso_week_number", true);
        serialContentDescriptor.k("active_days", true);
        serialContentDescriptor.k("new_words", true);
        serialContentDescriptor.k("words_reviewed", true);
        serialContentDescriptor.k("scene_sentences", true);
        serialContentDescriptor.k("current_streak", true);
        serialContentDescriptor.k("longest_streak", true);
        serialContentDescriptor.k("prev_week_new_words", true);
        serialContentDescriptor.k("daily_new_words", true);
        serialContentDescriptor.k("daily_study_time_seconds", true);
        serialContentDescriptor.k("total_study_time_seconds", true);
        serialContentDescriptor.k("study_time_delta_pct", true);
        serialContentDescriptor.k("accuracy_pct", true);
        serialContentDescriptor.k("time_of_day", true);
        serialContentDescriptor.k("scenes", true);
        serialContentDescriptor.k("scene_count", true);
        serialContentDescriptor.k("highlight", true);
        // beat_percent is the last name, at index 20, and sets presence bit 1048576 in e().
        serialContentDescriptor.k("beat_percent", true);
        descriptor = serialContentDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoderObj, Object obj) {
        // The cast throws ClassCastException for anything that is not a WeeklyReport.
        WeeklyReport self = (WeeklyReport) obj;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        tc.b_2 output = encoderObj.b(desc);
        // Only indices 11, 12, 16 and 17 are read from this array.
        kotlin.Lazy[] serializers = WeeklyReport.childSerializers;
        // An element is written when output.h(desc) returns true or its value differs from the
        // default, which is false for hasData and null for the rest. With h false, a report whose
        // only set fields are hasData true and a non-null weekStart writes just indices 0 and 1.
        if (output.h(desc) || self.hasData) {
            // hasData goes through A as a plain boolean; every other element goes through s with a
            // serializer.
            output.A(desc, 0, self.hasData);
        }
        if (output.h(desc) || self.weekStart != null) {
            output.s(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.weekStart);
        }
        if (output.h(desc) || self.weekEnd != null) {
            output.s(desc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.weekEnd);
        }
        if (output.h(desc) || self.isoWeekNumber != null) {
            // uc.f0_2.a serves every Integer element: indices 3 to 10, 13 to 15, 18 and 20.
            output.s(desc, 3, uc.f0_2.a, self.isoWeekNumber);
        }
        if (output.h(desc) || self.activeDays != null) {
            output.s(desc, 4, uc.f0_2.a, self.activeDays);
        }
        if (output.h(desc) || self.newWords != null) {
            output.s(desc, 5, uc.f0_2.a, self.newWords);
        }
        if (output.h(desc) || self.wordsReviewed != null) {
            output.s(desc, 6, uc.f0_2.a, self.wordsReviewed);
        }
        if (output.h(desc) || self.sceneSentences != null) {
            output.s(desc, 7, uc.f0_2.a, self.sceneSentences);
        }
        if (output.h(desc) || self.currentStreak != null) {
            output.s(desc, 8, uc.f0_2.a, self.currentStreak);
        }
        if (output.h(desc) || self.longestStreak != null) {
            output.s(desc, 9, uc.f0_2.a, self.longestStreak);
        }
        if (output.h(desc) || self.prevWeekNewWords != null) {
            output.s(desc, 10, uc.f0_2.a, self.prevWeekNewWords);
        }
        if (output.h(desc) || self.dailyNewWords != null) {
            // List elements get their serializer from the lazy array, which is resolved on the
            // first getValue().
            output.s(desc, 11, (qc.a_2) serializers[11].getValue(), self.dailyNewWords);
        }
        if (output.h(desc) || self.dailyStudyTimeSeconds != null) {
            output.s(desc, 12, (qc.a_2) serializers[12].getValue(), self.dailyStudyTimeSeconds);
        }
        if (output.h(desc) || self.totalStudyTimeSeconds != null) {
            output.s(desc, 13, uc.f0_2.a, self.totalStudyTimeSeconds);
        }
        if (output.h(desc) || self.studyTimeDeltaPct != null) {
            output.s(desc, 14, uc.f0_2.a, self.studyTimeDeltaPct);
        }
        if (output.h(desc) || self.accuracyPct != null) {
            output.s(desc, 15, uc.f0_2.a, self.accuracyPct);
        }
        if (output.h(desc) || self.timeOfDay != null) {
            output.s(desc, 16, (qc.a_2) serializers[16].getValue(), self.timeOfDay);
        }
        if (output.h(desc) || self.scenes != null) {
            output.s(desc, 17, (qc.a_2) serializers[17].getValue(), self.scenes);
        }
        if (output.h(desc) || self.sceneCount != null) {
            output.s(desc, 18, uc.f0_2.a, self.sceneCount);
        }
        if (output.h(desc) || self.highlight != null) {
            // The nested highlight uses HighlightDtoSerializer instead of an entry from the lazy
            // array.
            output.s(desc, 19, HighlightDtoSerializer.INSTANCE, self.highlight);
        }
        if (output.h(desc) || self.beatPercent != null) {
            output.s(desc, 20, uc.f0_2.a, self.beatPercent);
        }
        // Closes the structure opened by encoderObj.b(desc) and must come after the last element.
        output.a(desc);
    }

    @Override
    public final qc.a_2[] b() {
        // The order must match the element indices. Only index 0, the boolean, is not wrapped by
        // ia_2.b, and it is also the one element the decoder never leaves null.
        kotlin.Lazy[] serializers = WeeklyReport.childSerializers;
        qc.a_2[] kSerializerArr = {uc.g_2.a, ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE), ia_2.b(kotlinx.serialization.internal.StringSerializer.INSTANCE), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b((qc.a_2) serializers[11].getValue()), ia_2.b((qc.a_2) serializers[12].getValue()), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b(uc.f0_2.a), ia_2.b((qc.a_2) serializers[16].getValue()), ia_2.b((qc.a_2) serializers[17].getValue()), ia_2.b(uc.f0_2.a), ia_2.b(HighlightDtoSerializer.INSTANCE), ia_2.b(uc.f0_2.a)};
        return kSerializerArr;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        tc.a_2 input = decoder.b(desc);
        kotlin.Lazy[] serializers = WeeklyReport.childSerializers;
        // These starting values are what the report gets for any element absent from the input:
        // false for hasData and null for the rest.
        boolean hasData = false;
        String weekStart = null;
        String weekEnd = null;
        Integer isoWeekNumber = null;
        Integer activeDays = null;
        Integer newWords = null;
        Integer wordsReviewed = null;
        Integer sceneSentences = null;
        Integer currentStreak = null;
        Integer longestStreak = null;
        Integer prevWeekNewWords = null;
        List dailyNewWords = null;
        List dailyStudyTimeSeconds = null;
        Integer totalStudyTimeSeconds = null;
        Integer studyTimeDeltaPct = null;
        Integer accuracyPct = null;
        List timeOfDay = null;
        List scenes = null;
        Integer sceneCount = null;
        WeeklyReportHighlightDTO highlight = null;
        Integer beatPercent = null;
        // One bit per element that was present in the input.
        int presenceMask = 0;
        boolean decoding = true;
        while (decoding) {
            // m(desc) yields the next element index, or -1 when the structure ends, so elements
            // may arrive in any order.
            int index = input.m(desc);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    hasData = input.s(desc, 0);
                    // Element i sets bit 1 << i. Input holding only has_data and scenes ends with
                    // a mask of 1 | 131072 = 131073.
                    presenceMask |= 1;
                    break;
                }
                case 1: {
                    // The current value is passed in too. A repeated key is decoded again with the
                    // earlier value supplied, and its bit is simply set a second time.
                    weekStart = (String) input.h(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, weekStart);
                    presenceMask |= 2;
                    break;
                }
                case 2: {
                    weekEnd = (String) input.h(desc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, weekEnd);
                    presenceMask |= 4;
                    break;
                }
                case 3: {
                    isoWeekNumber = (Integer) input.h(desc, 3, uc.f0_2.a, isoWeekNumber);
                    presenceMask |= 8;
                    break;
                }
                case 4: {
                    activeDays = (Integer) input.h(desc, 4, uc.f0_2.a, activeDays);
                    presenceMask |= 16;
                    break;
                }
                case 5: {
                    newWords = (Integer) input.h(desc, 5, uc.f0_2.a, newWords);
                    presenceMask |= 32;
                    break;
                }
                case 6: {
                    wordsReviewed = (Integer) input.h(desc, 6, uc.f0_2.a, wordsReviewed);
                    presenceMask |= 64;
                    break;
                }
                case 7: {
                    sceneSentences = (Integer) input.h(desc, 7, uc.f0_2.a, sceneSentences);
                    presenceMask |= 128;
                    break;
                }
                case 8: {
                    currentStreak = (Integer) input.h(desc, 8, uc.f0_2.a, currentStreak);
                    presenceMask |= 256;
                    break;
                }
                case 9: {
                    longestStreak = (Integer) input.h(desc, 9, uc.f0_2.a, longestStreak);
                    presenceMask |= 512;
                    break;
                }
                case 10: {
                    prevWeekNewWords = (Integer) input.h(desc, 10, uc.f0_2.a, prevWeekNewWords);
                    presenceMask |= 1024;
                    break;
                }
                case 11: {
                    dailyNewWords = (List) input.h(desc, 11, (qc.a_2) serializers[11].getValue(), dailyNewWords);
                    presenceMask |= 2048;
                    break;
                }
                case 12: {
                    dailyStudyTimeSeconds = (List) input.h(desc, 12, (qc.a_2) serializers[12].getValue(), dailyStudyTimeSeconds);
                    presenceMask |= 4096;
                    break;
                }
                case 13: {
                    totalStudyTimeSeconds = (Integer) input.h(desc, 13, uc.f0_2.a, totalStudyTimeSeconds);
                    presenceMask |= 8192;
                    break;
                }
                case 14: {
                    studyTimeDeltaPct = (Integer) input.h(desc, 14, uc.f0_2.a, studyTimeDeltaPct);
                    presenceMask |= 16384;
                    break;
                }
                case 15: {
                    accuracyPct = (Integer) input.h(desc, 15, uc.f0_2.a, accuracyPct);
                    presenceMask |= 32768;
                    break;
                }
                case 16: {
                    timeOfDay = (List) input.h(desc, 16, (qc.a_2) serializers[16].getValue(), timeOfDay);
                    presenceMask |= 65536;
                    break;
                }
                case 17: {
                    scenes = (List) input.h(desc, 17, (qc.a_2) serializers[17].getValue(), scenes);
                    presenceMask |= 131072;
                    break;
                }
                case 18: {
                    sceneCount = (Integer) input.h(desc, 18, uc.f0_2.a, sceneCount);
                    presenceMask |= 262144;
                    break;
                }
                case 19: {
                    highlight = (WeeklyReportHighlightDTO) input.h(desc, 19, HighlightDtoSerializer.INSTANCE, highlight);
                    presenceMask |= 524288;
                    break;
                }
                case 20: {
                    beatPercent = (Integer) input.h(desc, 20, uc.f0_2.a, beatPercent);
                    presenceMask |= 1048576;
                    break;
                }
                default: {
                    // An index outside 0 to 20 goes to oc.a_2.d. If that returns, decoding stops
                    // with null and input.a is never called.
                    oc.a_2.d(index);
                    return null;
                }
            }
        }
        // Runs only after the -1 index and closes the structure opened at the start.
        input.a(desc);
        // The presence mask goes first, followed by the 21 values in index order.
        Object object = new WeeklyReport(presenceMask, hasData, weekStart, weekEnd, isoWeekNumber, activeDays, newWords, wordsReviewed, sceneSentences, currentStreak, longestStreak, prevWeekNewWords, dailyNewWords, dailyStudyTimeSeconds, totalStudyTimeSeconds, studyTimeDeltaPct, accuracyPct, timeOfDay, scenes, sceneCount, highlight, beatPercent);
        return object;
    }
}
