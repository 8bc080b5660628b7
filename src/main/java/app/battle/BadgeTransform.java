/*
 * Describes a point transform of scale, rotation in degrees, translation and optional mirroring.
 * mapPoint applies it to one point at a time and returns the two floats packed into a long, x high
 * and y low. Instances are compared by value over all five fields, and hashCode combines the same
 * five fields.
 */
package app.battle;

import app.util.HashUtils;

public final class BadgeTransform {
    public final boolean mirror;
    public final float rotationDeg;
    public final float scale;
    public final float tx;
    public final float ty;

    /**
     * Each set bit in i replaces one argument with its default: 1 gives scale 1, 2 gives rotation
     * 0, 4 gives tx 0, 8 gives ty 0 and 16 gives mirror false. For example, i = 18 keeps the
     * caller's scale, tx and ty.
     */
    public BadgeTransform(float f, float f2, float f3, float f4, boolean z, int i) {
        this((i & 1) != 0 ? 1.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 0.0f : f4, (i & 16) != 0 ? false : z);
    }

    // Scales, rotates (degrees) and translates a point; mirroring flips x within a 96-unit width.
    public final long mapPoint(float f, float f2) {
        float f3 = this.scale;
        float f4 = f * f3;
        float f5 = f2 * f3;
        // Degrees become radians here. For example, 90 becomes about 1.5708, so (1, 0) at scale 1
        // maps to about (0, 1) before translation.
        double d = this.rotationDeg * 3.1415927f / 180.0f;
        float fCos = (float) Math.cos(d);
        float fSin = (float) Math.sin(d);
        float f6 = (f4 * fCos) - (f5 * fSin);
        // Translation comes after rotation, so rotation always turns about the origin.
        float f7 = this.tx + f6;
        float f8 = (f5 * fCos) + (f4 * fSin) + this.ty;
        if (this.mirror) {
            // Mirroring is the last step and applies to the translated x. For example, x 10
            // becomes 86, while y is left unchanged.
            f7 = 96.0f - f7;
        }
        return (long) Float.floatToRawIntBits(f7) << 32 | Float.floatToRawIntBits(f8) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeTransform)) {
            return false;
        }
        BadgeTransform badgeTransform = (BadgeTransform) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        return Float.compare(this.scale, badgeTransform.scale) == 0 && Float.compare(this.rotationDeg, badgeTransform.rotationDeg) == 0 && Float.compare(this.tx, badgeTransform.tx) == 0 && Float.compare(this.ty, badgeTransform.ty) == 0 && this.mirror == badgeTransform.mirror;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.mirror) + HashUtils.combine(this.ty, HashUtils.combine(this.tx, HashUtils.combine(this.rotationDeg, Float.hashCode(this.scale) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.scale;
        float f2 = this.rotationDeg;
        float f3 = this.tx;
        float f4 = this.ty;
        boolean z = this.mirror;
        StringBuilder sb = new StringBuilder();
        sb.append("BadgeTransform(scale=");
        sb.append(f);
        sb.append(", rotationDeg=");
        sb.append(f2);
        sb.append(", tx=");
        sb.append(f3);
        sb.append(", ty=");
        sb.append(f4);
        sb.append(", mirror=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    public BadgeTransform(float f, float f2, float f3, float f4, boolean z) {
        this.scale = f;
        this.rotationDeg = f2;
        this.tx = f3;
        this.ty = f4;
        this.mirror = z;
    }
}
