/*
 * Value holder for one review span: a start day, an end day and a stability, all doubles, compared
 * field by field.
 */
package app.ui;

public final class ReviewSegment {
    public final double startDay;
    public final double endDay;
    public final double stability;

    public ReviewSegment(double startDay, double endDay, double stability) {
        this.startDay = startDay;
        this.endDay = endDay;
        this.stability = stability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewSegment)) {
            return false;
        }
        ReviewSegment reviewSegment = (ReviewSegment) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.startDay, reviewSegment.startDay) == 0 && Double.compare(this.endDay, reviewSegment.endDay) == 0 && Double.compare(this.stability, reviewSegment.stability) == 0;
    }

    @Override
    public final int hashCode() {
        // The start's hash times 31 and the end go through r.o_2.a, and the stability's hash is
        // added last.
        return Double.hashCode(this.stability) + r.o_2.a(this.endDay, Double.hashCode(this.startDay) * 31, 31);
    }

    @Override
    public final String toString() {
        return "WRReviewSegment(startDay=" + this.startDay + ", endDay=" + this.endDay + ", stability=" + this.stability + ")";
    }
}
