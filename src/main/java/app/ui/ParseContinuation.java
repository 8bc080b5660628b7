/*
 * Keeps a suspended weekly-report fetch on StatsCache alive between steps: a label, the latest
 * result, and slots for an int, an Integer, two Strings and a StatsEntry.
 */
package app.ui;

import app.service.StatsEntry;

/**
 * Continuation used by StatsCache.fetchWeeklyReport.
 */
public final class ParseContinuation extends lb.c_2 {
    public int I$0;
    public Integer L$0;
    public String L$1;
    public String L$2;
    public StatsEntry L$3;
    public Object result;
    public int label;
    public final StatsCache this$0;

    public ParseContinuation(StatsCache statsCache, lb.c_2 completion) {
        super(completion);
        this.this$0 = statsCache;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering fetchWeeklyReport with this object,
        // passing 0 and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWeeklyReport(0, null, this);
    }
}
