/*
 * Value pair of a pattern frame with braced slots and the key of its meaning text. Equality,
 * hashing and toString use both fields.
 */
package app.error;

public final class Sample {
    public final String frame;
    public final String meaningKey;

    public Sample(String frame, String meaningKey) {
        this.frame = frame;
        this.meaningKey = meaningKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        return this.frame.equals(sample.frame) && this.meaningKey.equals(sample.meaningKey);
    }

    @Override
    public final int hashCode() {
        // Example: frame "a" and key "b" hash to 98 + 97 * 31 = 3105. A null field makes this
        // throw NullPointerException.
        return this.meaningKey.hashCode() + this.frame.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return m.f0_2.m("Sample(frame=", this.frame, ", meaningKey=", this.meaningKey, ")");
    }
}
