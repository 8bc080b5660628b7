/*
 * Value type for one wheel scroll amount: a packed long value, the time it happened and whether it
 * applies immediately, with value-based equality.
 */
package app.common;

public final class MouseWheelScrollDelta {
    public final boolean shouldApplyImmediately;
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Sums the values through t1.a_2.e and keeps the later time and this object's flag. For
     * example, (v1, 100, true) plus (v2, 250, false) gives time 250 and flag true.
     */
    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(t1.a_2.e(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;
        // Values are compared through t1.a_2.b, times and flags directly.
        return t1.a_2.b(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately;
    }

    public final int hashCode() {
        // Mixes value and timeMillis through m.f0_2.c, then adds the flag's hash.
        int result = m.f0_2.c(Long.hashCode(this.value) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + result;
    }

    public final String toString() {
        return "MouseWheelScrollDelta(value=" + t1.a_2.g(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
