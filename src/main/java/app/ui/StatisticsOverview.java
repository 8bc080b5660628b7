/*
 * Value holder for three counts whose equals compares all three fields and whose hashCode reads
 * the same three, so equal objects hash alike.
 */
package app.ui;

public final class StatisticsOverview {
    public final int totalDays;
    public final int totalLearned;
    public final int totalReviewed;

    /**
     * Arguments arrive as learned, reviewed, days, which differs from the field declaration order;
     * callers must follow the constructor's order.
     */
    public StatisticsOverview(int i, int i2, int i3) {
        this.totalLearned = i;
        this.totalReviewed = i2;
        this.totalDays = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsOverview)) {
            return false;
        }
        StatisticsOverview statisticsOverview = (StatisticsOverview) obj;
        return this.totalLearned == statisticsOverview.totalLearned && this.totalReviewed == statisticsOverview.totalReviewed && this.totalDays == statisticsOverview.totalDays;
    }

    public final int hashCode() {
        return Integer.hashCode(this.totalDays) + m.f0_2.b(this.totalReviewed, Integer.hashCode(this.totalLearned) * 31, 31);
    }

    public final String toString() {
        // The label pieces name the fields in constructor order, learned first and days last.
        return r.o_2.i(m.f0_2.p("StatisticsOverview(totalLearned=", this.totalLearned, ", totalReviewed=", this.totalReviewed, ", totalDays="), this.totalDays, ")");
    }
}
