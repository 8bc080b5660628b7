/*
 * Holds one day's date, progress value and today/future flags, with field-wise equality, a
 * matching hash and a readable string.
 */
package app.error;

import hashing.HashUtils;

public final class DayProgressData {
    public final long date;
    public final boolean isFuture;
    public final boolean isToday;
    public final double progress;

    public DayProgressData(long date, double progress, boolean isToday, boolean isFuture) {
        this.date = date;
        this.progress = progress;
        this.isToday = isToday;
        this.isFuture = isFuture;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayProgressData)) {
            return false;
        }
        DayProgressData dayProgressData = (DayProgressData) other;
        if (this.date != dayProgressData.date) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        int doubleToLongBits = Double.compare(this.progress, dayProgressData.progress);
        return (doubleToLongBits == 0) && this.isToday == dayProgressData.isToday && this.isFuture == dayProgressData.isFuture;
    }

    public final int hashCode() {
        // Folds date, progress bits, isToday and isFuture in that order with factor 31. Progress
        // is hashed from doubleToLongBits, the same bit-level view Double.compare uses, so equal
        // objects hash alike.
        int secondsFromMidi = Long.hashCode(this.date) * 31;
        double d = this.progress;
        long doubleToLongBits = Double.doubleToLongBits(d);
        int combineBoolean = HashUtils.combineBoolean((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + secondsFromMidi) * 31, 31, this.isToday);
        return Boolean.hashCode(this.isFuture) + combineBoolean;
    }

    public final String toString() {
        return "DayProgressData(date=" + this.date + ", progress=" + this.progress + ", isToday=" + this.isToday + ", isFuture=" + this.isFuture + ")";
    }
}
