/*
 * Derives activity figures from lists of DailyStatistics records, keyed by their date in
 * milliseconds. groupByDate sums records into one DailyStatisticsTotals per start of day, and
 * getTotalsFor picks one day from that map. updateStatistics copies those totals into the first
 * record and reports the rest as duplicates. countActiveDays and computeStreak both start from
 * filterActive, and both also count the current day or week as active.
 */
package app.model;

import app.lessons.IdGenerator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class StreakCalculator {
    /**
     * Counts distinct calendar days among active records, plus today. Example: active records on
     * Monday and Tuesday, counted on Thursday, give 3.
     */
    public static int countActiveDays(List stats) {
        stats.getClass();
        List filtered = filterActive(stats);
        Set activeDates = new HashSet();
        for (Object e : filtered) {
            activeDates.add(IdGenerator.startOfDay(((DailyStatistics)e).date));
        }
        activeDates.add(IdGenerator.startOfDay(System.currentTimeMillis()));
        return Math.max(1, activeDates.size());
    }

    /**
     * Only records whose newWordsLearned plus wordsReviewed is above zero pass, so a record with
     * 600 study seconds but no words is dropped. Returns a new list in input order.
     */
    public static ArrayList filterActive(Iterable stats) {
        stats.getClass();
        ArrayList destination = new ArrayList();
        for (Object item : stats) {
            DailyStatistics it = (DailyStatistics)item;
            boolean test = it.newWordsLearned + it.wordsReviewed > 0;
            if (test) {
                destination.add(item);
            }
        }
        return destination;
    }

    /**
     * Mutates the first record in place, and returns null when no first record is found. Totals
     * come only from records on the same day as dateStart, while every later record is reported as
     * a duplicate whatever its day.
     */
    public static CanonicalizeResult updateStatistics(List stats, long dateStart) {
        stats.getClass();
        DailyStatistics primary = (DailyStatistics)gb.l_2.B(stats);
        if (primary == null) {
            return null;
        }
        DailyStatisticsTotals totals = getTotalsFor(dateStart, (Iterable)stats);
        boolean changed = false;
        if (primary.date != dateStart) {
            // Takes dateStart as given, without normalizing it to a day, while the totals are
            // looked up by its start of day.
            primary.date = dateStart;
            changed = true;
        }
        // Example: two records for one day with newWordsLearned 3 and 4 give totals of 7, so the
        // first record's 3 becomes 7 and changed is true.
        if (primary.newWordsLearned != totals.newWordsLearned) {
            primary.newWordsLearned = totals.newWordsLearned;
            changed = true;
        }
        if (primary.wordsReviewed != totals.wordsReviewed) {
            primary.wordsReviewed = totals.wordsReviewed;
            changed = true;
        }
        if (primary.wordsAddedToVocabulary != totals.wordsAddedToVocabulary) {
            primary.wordsAddedToVocabulary = totals.wordsAddedToVocabulary;
            changed = true;
        }
        if (primary.totalStudyTimeSeconds != totals.totalStudyTimeSeconds) {
            primary.totalStudyTimeSeconds = totals.totalStudyTimeSeconds;
            changed = true;
        }
        if (primary.sessionsCompleted != totals.sessionsCompleted) {
            primary.sessionsCompleted = totals.sessionsCompleted;
            changed = true;
        }
        if (primary.reviewedRemembered != totals.reviewedRemembered) {
            primary.reviewedRemembered = totals.reviewedRemembered;
            changed = true;
        }
        if (primary.reviewedTotal != totals.reviewedTotal) {
            primary.reviewedTotal = totals.reviewedTotal;
            changed = true;
        }
        // every entry after the first one is a duplicate
        List duplicates = gb.l_2.v(stats, 1);
        // Duplicates force changed even when the primary already held the right values.
        changed = changed || !duplicates.isEmpty();
        return new CanonicalizeResult(primary, duplicates, changed);
    }

    /**
     * Counts consecutive weeks with activity, ending at the current week, which always counts.
     * Example: activity this week and last week, but not the week before, gives 2.
     */
    public static int computeStreak(List stats) {
        stats.getClass();
        List filtered = filterActive(stats);
        Set activeDates = new HashSet();
        for (Object e : filtered) {
            activeDates.add(IdGenerator.startOfWeek(((DailyStatistics)e).date));
        }
        long today = IdGenerator.startOfWeek(System.currentTimeMillis());
        activeDates.add(today);
        int streak = 0;
        long dateStart = today;
        // count consecutive active weeks going back from the current one
        while (activeDates.contains(dateStart)) {
            streak = streak + 1;
            Calendar cal = Calendar.getInstance();
            // Each step subtracts one week, then normalizes again with startOfWeek so the next key
            // matches the keys in activeDates.
            cal.setTimeInMillis(IdGenerator.startOfWeek(dateStart));
            // 3 is Calendar.WEEK_OF_YEAR
            cal.add(3, -1);
            dateStart = IdGenerator.startOfWeek(cal.getTimeInMillis());
        }
        return Math.max(1, streak);
    }

    /**
     * Returns a record with a fresh id from IdGenerator.newId, the start of day for dateStart, and
     * every other constructor argument set to zero.
     */
    public static DailyStatistics createEmptyDay(long dateStart) {
        long statsDateStart = IdGenerator.startOfDay(dateStart);
        String statsDateId = IdGenerator.newId();
        return new DailyStatistics(statsDateId, statsDateStart, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Groups the whole list, then reads the one day. With no record on that day it returns
     * DailyStatisticsTotals(dayStart), the same starting value groupByDate accumulates from.
     */
    public static DailyStatisticsTotals getTotalsFor(long dateStart, Iterable stats) {
        stats.getClass();
        long dayStart = IdGenerator.startOfDay(dateStart);
        DailyStatisticsTotals existing = (DailyStatisticsTotals)groupByDate(stats).get(dayStart);
        return existing == null ? new DailyStatisticsTotals(dayStart) : existing;
    }

    /**
     * Keys are Long start-of-day values, kept in first-seen order. Each record replaces the day's
     * totals with a new object whose fields are the old sums plus this record's fields, and the
     * date comes from the key, not the record.
     */
    public static LinkedHashMap groupByDate(Iterable stats) {
        stats.getClass();
        LinkedHashMap result = new LinkedHashMap();
        for (DailyStatistics s : (Iterable<DailyStatistics>)stats) {
            long key = IdGenerator.startOfDay(s.date);
            // get with a primitive long boxes it to Long, so it finds keys stored through
            // Long.valueOf.
            DailyStatisticsTotals acc = (DailyStatisticsTotals)result.get(key);
            if (acc == null) {
                acc = new DailyStatisticsTotals(key);
            }
            Long dateKey = Long.valueOf(key);
            result.put(dateKey, new DailyStatisticsTotals(acc.date, acc.newWordsLearned + s.newWordsLearned, acc.wordsReviewed + s.wordsReviewed, acc.wordsAddedToVocabulary + s.wordsAddedToVocabulary, acc.totalStudyTimeSeconds + s.totalStudyTimeSeconds, acc.sessionsCompleted + s.sessionsCompleted, acc.reviewedRemembered + s.reviewedRemembered, acc.reviewedTotal + s.reviewedTotal));
        }
        return result;
    }

    /**
     * Returns the DailyStatistics serializer taken from its companion.
     */
    public final qc.a_2 serializer() {
        Object dailyStatisticsSerializer = DailyStatistics.Companion.serializer();
        return (qc.a_2)dailyStatisticsSerializer;
    }
}
