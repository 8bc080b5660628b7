/*
 * Holds one speed choice as a numeric speed with a label and a description, and compares, hashes
 * and prints it by value.
 */
package app.ui3;

import app.hash.HashUtils;

public final class TtsSpeedOption {
    public final double speed;
    public final String label;
    public final String description;

    public TtsSpeedOption(double speed, String label, String description) {
        this.speed = speed;
        this.label = label;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TtsSpeedOption)) return false;
        TtsSpeedOption that = (TtsSpeedOption) other;
        // Double.compare treats two NaN speeds as equal and 0.0 as different from -0.0, matching
        // Double.hashCode. A null label or description throws here.
        return Double.compare(this.speed, that.speed) == 0 && this.label.equals(that.label) && this.description.equals(that.description);
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(this.speed);
        // The speed hash times 31 is combined with the label through HashUtils.mixHash, then the
        // description hash is added.
        h = HashUtils.mixHash(h * 31, 31, this.label);
        return h + this.description.hashCode();
    }

    @Override
    public String toString() {
        // The speed is printed under the name "value", not "speed".
        StringBuilder sb = new StringBuilder("TtsSpeedOption(value=");
        sb.append(this.speed);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
