/*
 * Holds one shard's values: an id, a position, a size, a point list and four more floats.
 * Equality, hashing and toString cover all nine fields, so two specs with equal values work the
 * same as map keys or set elements.
 */
package app.study;

import java.util.List;

public final class ShardSpec {
    public final float dropDistance;
    public final float initialRotation;
    public final List points;
    public final float rotationDelta;
    public final float size;
    public final float startProgress;
    public final int id;
    public final float x;
    public final float y;

    /**
     * The argument order differs from the field order: id is the eighth argument and the list the
     * ninth, and the seven floats fill x, y, size, dropDistance, initialRotation, rotationDelta
     * and startProgress in that order.
     */
    public ShardSpec(
            float f,
            float f2,
            float f3,
            float f4,
            float f5,
            float f6,
            float f7,
            int i,
            List list) {
        this.id = i;
        this.x = f;
        this.y = f2;
        this.size = f3;
        this.points = list;
        this.dropDistance = f4;
        this.initialRotation = f5;
        this.rotationDelta = f6;
        this.startProgress = f7;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShardSpec)) {
                return false;
            }
            ShardSpec shardSpec = (ShardSpec) obj;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
            // -0.0f, which keeps equals in line with Float.hashCode; if this spec's points is
            // null, points.equals throws NullPointerException.
            if (this.id != shardSpec.id
                    || Float.compare(this.x, shardSpec.x) != 0
                    || Float.compare(this.y, shardSpec.y) != 0
                    || Float.compare(this.size, shardSpec.size) != 0
                    || !this.points.equals(shardSpec.points)
                    || Float.compare(this.dropDistance, shardSpec.dropDistance) != 0
                    || Float.compare(this.initialRotation, shardSpec.initialRotation) != 0
                    || Float.compare(this.rotationDelta, shardSpec.rotationDelta) != 0
                    || Float.compare(this.startProgress, shardSpec.startProgress) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id times 31 and folds in the fields in the same order that equals checks
        // them, passing 31 to m.f0_2.a and a2.g0_2.c; the last step adds
        // Float.hashCode(startProgress) with no further multiply.
        int hashCode = Integer.hashCode(this.id) * 31;
        int a = m.f0_2.a(this.x, hashCode, 31);
        int a1 = m.f0_2.a(this.y, a, 31);
        int c = a2.g0_2.c(m.f0_2.a(this.size, a1, 31), 31, this.points);
        int a3 = m.f0_2.a(this.dropDistance, c, 31);
        int a4 = m.f0_2.a(this.initialRotation, a3, 31);
        int a5 = m.f0_2.a(this.rotationDelta, a4, 31);
        return Float.hashCode(this.startProgress) + a5;
    }

    public final String toString() {
        return "ShardSpec(id="
                + this.id
                + ", x="
                + this.x
                + ", y="
                + this.y
                + ", size="
                + this.size
                + ", points="
                + this.points
                + ", dropDistance="
                + this.dropDistance
                + ", initialRotation="
                + this.initialRotation
                + ", rotationDelta="
                + this.rotationDelta
                + ", startProgress="
                + this.startProgress
                + ")";
    }
}
