/*
 * Immutable serializable value holding one long, dateMillis, with value-based equality, hashing
 * and text form. writeSelf$shared writes that long as element 0, and the marker constructor used
 * during decoding rejects data lacking it, so the field is set after either constructor completes.
 */
package app.nav;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class StatisticsDayDetail implements x4.i_2 {

    public static final StatisticsDayDetailCompanion Companion = new StatisticsDayDetailCompanion();
    public static final int VERSION = 0;
    private final long dateMillis;

    public StatisticsDayDetail(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    /**
     * Bit 1 of mask means keep this object's dateMillis, so copy$default(d, 0L, 1, null) returns a
     * copy carrying d's value; the marker argument is ignored.
     */
    public static StatisticsDayDetail copy$default(StatisticsDayDetail statisticsDayDetail, long dateMillis, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dateMillis = statisticsDayDetail.dateMillis;
        }
        return statisticsDayDetail.copy(dateMillis);
    }

    public static final void writeSelf$shared(StatisticsDayDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.dateMillis);
    }

    public final long getDateMillis() {
        return this.dateMillis;
    }

    public final StatisticsDayDetail copy(long dateMillis) {
        return new StatisticsDayDetail(dateMillis);
    }

    public final long component1() {
        return this.dateMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsDayDetail)) {
            return false;
        }
        StatisticsDayDetail statisticsDayDetail = (StatisticsDayDetail) obj;
        return this.dateMillis == statisticsDayDetail.dateMillis;
    }

    public int hashCode() {
        return Long.hashCode(this.dateMillis);
    }

    public String toString() {
        return "StatisticsDayDetail(dateMillis=" + this.dateMillis + ")";
    }

    public StatisticsDayDetail(int seen, long dateMillis, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 of seen records that element 0 was decoded; seen = 0 reaches
        // throwMissingFieldException with expected mask 1.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StatisticsDayDetailSerializer.INSTANCE.getDescriptor());
            // The call above throws; throw null only ends the branch so dateMillis is never left
            // unassigned.
            throw null;
        }
        this.dateMillis = dateMillis;
    }
}
