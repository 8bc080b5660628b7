/*
 * Value for a frost sub-branch in which only the angle varies. The t of 0.55 and the length of
 * 0.42 are fixed, so equality, hash and text all depend on the angle alone.
 */
package app.study;

import helpers.HashUtils;

public final class FrostSubBranchSpec {
    public final float angle;

    public FrostSubBranchSpec(float angle) {
        this.angle = angle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FrostSubBranchSpec) {
                FrostSubBranchSpec frostSubBranchSpec = (FrostSubBranchSpec) obj;
                // Each constant compared with itself always matches, so the result rests on
                // Float.compare of the angles, which counts NaN as equal to NaN and 0.0 as
                // different from -0.0.
                if (Float.compare(0.55f, 0.55f) == 0 && Float.compare(this.angle, frostSubBranchSpec.angle) == 0 && Float.compare(0.42f, 0.42f) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.42f) + HashUtils.addHash(this.angle, Float.hashCode(0.55f) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FrostSubBranchSpec(t=0.55, angle=" + this.angle + ", length=0.42)";
    }
}
