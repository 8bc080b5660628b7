/*
 * Immutable description of one frost crystal line: an id, an origin point, an angle, a length
 * ratio, a line width, an opacity, a delay and a list of branches. equals compares every field,
 * using Float.compare for the floats. hashCode and toString cover the same nine fields in the same
 * order, starting with id.
 */
package app.study;

import a2.StringBuilderUtils;
import java.util.List;
import m.HashUtils;

public final class FrostCrystalSpec {
   public final int id;
   public final float originX;
   public final float originY;
   public final float angle;
   public final float lengthRatio;
   public final float lineWidth;
   public final float opacity;
   public final float delay;
   public final List branches;

   /**
    * Parameter order differs from field order: id comes eighth, after delay, so callers passing
    * positional arguments must put the seven floats first.
    */
   public FrostCrystalSpec(final float originX, final float originY, final float angle, final float lengthRatio, final float lineWidth, final float opacity, final float delay, final int id, final List branches) {
      this.id = id;
      this.originX = originX;
      this.originY = originY;
      this.angle = angle;
      this.lengthRatio = lengthRatio;
      this.lineWidth = lineWidth;
      this.opacity = opacity;
      this.delay = delay;
      this.branches = branches;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrostCrystalSpec)) {
         return false;
      } else {
         FrostCrystalSpec spec = (FrostCrystalSpec)other;
         if (this.id != spec.id) {
            return false;
         } else if (Float.compare(this.originX, spec.originX) != 0) {
            return false;
         } else if (Float.compare(this.originY, spec.originY) != 0) {
            return false;
         } else if (Float.compare(this.angle, spec.angle) != 0) {
            return false;
         } else if (Float.compare(this.lengthRatio, spec.lengthRatio) != 0) {
            return false;
         } else if (Float.compare(this.lineWidth, spec.lineWidth) != 0) {
            return false;
         } else if (Float.compare(this.opacity, spec.opacity) != 0) {
            return false;
         } else if (Float.compare(this.delay, spec.delay) != 0) {
            return false;
         } else {
            // branches must be non-null; its List equals decides this last step element by
            // element.
            return this.branches.equals(spec.branches);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from id times 31, then folds each float in through HashUtils.combineFloat with
      // multiplier 31, in the same order as equals.
      int hash = Integer.hashCode(this.id) * 31;
      hash = HashUtils.combineFloat(this.originX, hash, 31);
      hash = HashUtils.combineFloat(this.originY, hash, 31);
      hash = HashUtils.combineFloat(this.angle, hash, 31);
      hash = HashUtils.combineFloat(this.lengthRatio, hash, 31);
      hash = HashUtils.combineFloat(this.lineWidth, hash, 31);
      hash = HashUtils.combineFloat(this.opacity, hash, 31);
      hash = HashUtils.combineFloat(this.delay, hash, 31);
      // The branches hash is added to the running value without a further multiply, so it is the
      // last term of the sum.
      return this.branches.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FrostCrystalSpec(id=");
      builder.append(this.id);
      builder.append(", originX=");
      builder.append(this.originX);
      builder.append(", originY=");
      builder.append(this.originY);
      builder.append(", angle=");
      builder.append(this.angle);
      builder.append(", lengthRatio=");
      builder.append(this.lengthRatio);
      builder.append(", lineWidth=");
      builder.append(this.lineWidth);
      builder.append(", opacity=");
      builder.append(this.opacity);
      builder.append(", delay=");
      builder.append(this.delay);
      builder.append(", branches=");
      return StringBuilderUtils.appendAndBuild(builder, this.branches, ")");
   }
}
