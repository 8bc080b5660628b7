/*
 * Immutable value holding a position t, an angle, a length and a list of sub-entries; equality,
 * hashing and the text form are all built from these four.
 */
package app.study;

import java.util.List;

import util.Helpers;

public final class FrostBranchSpec {
   public final float t;
   public final float angle;
   public final float length;
   public final List sub;

   public FrostBranchSpec(float t, float angle, float length, List sub) {
      this.t = t;
      this.angle = angle;
      this.length = length;
      this.sub = sub;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof FrostBranchSpec) {
            FrostBranchSpec other = (FrostBranchSpec)o;
            // Float.compare counts NaN as equal to NaN and treats 0.0 as different from -0.0,
            // which plain == would not do.
            if (Float.compare(this.t, other.t) == 0 && Float.compare(this.angle, other.angle) == 0 && Float.compare(this.length, other.length) == 0 && this.sub.equals(other.sub)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The three floats are chained through Helpers.mixFloat with multiplier 31, starting from
      // Float.hashCode(t) * 31, and the sub list's hash is added last.
      return this.sub.hashCode() + Helpers.mixFloat(this.length, Helpers.mixFloat(this.angle, Float.hashCode(this.t) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FrostBranchSpec(t=");
      builder.append(this.t);
      builder.append(", angle=");
      builder.append(this.angle);
      builder.append(", length=");
      builder.append(this.length);
      builder.append(", sub=");
      builder.append(this.sub);
      builder.append(")");
      return builder.toString();
   }
}
