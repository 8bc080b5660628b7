/*
 * Value type holding two ints, daysBehind and catchUp, with equality on both fields, a combined
 * hash and a readable string form.
 */
package app.plan;

public final class BehindScheduleInfo {
    public final int daysBehind;
    public final int catchUp;

    public BehindScheduleInfo(int daysBehind, int catchUp) {
        this.daysBehind = daysBehind;
        this.catchUp = catchUp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BehindScheduleInfo)) {
            return false;
        }
        BehindScheduleInfo other = (BehindScheduleInfo) o;
        if (daysBehind != other.daysBehind) {
            return false;
        }
        return catchUp == other.catchUp;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * daysBehind + catchUp, so (2, 5) gives 62 + 5 = 67.
        int i = Integer.hashCode(daysBehind) * 31;
        return Integer.hashCode(catchUp) + i;
    }

    @Override
    public final String toString() {
        return "BehindScheduleInfo(daysBehind=" + daysBehind + ", catchUp=" + catchUp + ")";
    }
}
