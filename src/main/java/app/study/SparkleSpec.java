/*
 * An immutable value describing one sparkle: an id, a position, a size, core and halo opacities
 * and a delay. It has equality, hashing and a text form over all seven fields.
 */
package app.study;

import m.f0_2;

public final class SparkleSpec {
    public final int id;
    public final float x;
    public final float y;
    public final float size;
    public final float coreOpacity;
    public final float haloOpacity;
    public final float delay;

    public SparkleSpec(int id, float x, float y, float size, float coreOpacity, float haloOpacity, float delay) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.size = size;
        this.coreOpacity = coreOpacity;
        this.haloOpacity = haloOpacity;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparkleSpec)) {
            return false;
        }
        SparkleSpec sparkleSpec = (SparkleSpec) obj;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        // This matches Float.hashCode, which keeps equals and hashCode consistent.
        return this.id == sparkleSpec.id && Float.compare(this.x, sparkleSpec.x) == 0 && Float.compare(this.y, sparkleSpec.y) == 0 && Float.compare(this.size, sparkleSpec.size) == 0 && Float.compare(this.coreOpacity, sparkleSpec.coreOpacity) == 0 && Float.compare(this.haloOpacity, sparkleSpec.haloOpacity) == 0 && Float.compare(this.delay, sparkleSpec.delay) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeded with the id's hash times 31, then folds x, y, size, coreOpacity and haloOpacity
        // in that order through f0_2.a with multiplier 31. The delay's hash is added last.
        int hashCode = Integer.hashCode(this.id) * 31;
        return Float.hashCode(this.delay) + f0_2.a(this.haloOpacity, f0_2.a(this.coreOpacity, f0_2.a(this.size, f0_2.a(this.y, f0_2.a(this.x, hashCode, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "SparkleSpec(id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", coreOpacity=" + this.coreOpacity + ", haloOpacity=" + this.haloOpacity + ", delay=" + this.delay + ")";
    }
}
