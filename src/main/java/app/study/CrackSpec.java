/*
 * Immutable value for one crack (id, point list, line width, delay) with field-by-field equality,
 * a matching hash and a readable text form.
 */
package app.study;

import java.util.List;

public final class CrackSpec {
   public final int id;
   public final List points;
   public final float lineWidth;
   public final float delay;

   /**
    * Parameter order differs from field order: width and delay come first, then id and points.
    */
   public CrackSpec(float lineWidth, float delay, int id, List points) {
      this.id = id;
      this.points = points;
      this.lineWidth = lineWidth;
      this.delay = delay;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CrackSpec) {
            CrackSpec spec = (CrackSpec) other;
            // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, unlike ==; a null
            // points list throws here.
            if (this.id == spec.id && this.points.equals(spec.points) && Float.compare(this.lineWidth, spec.lineWidth) == 0 && Float.compare(this.delay, spec.delay) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = a2.g0_2.c(Integer.hashCode(this.id) * 31, 31, this.points);
      int combined = m.f0_2.a(this.lineWidth, result, 31);
      // Float.hashCode uses the same bits Float.compare checks, so delays that are equal under
      // equals hash alike.
      return Float.hashCode(this.delay) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CrackSpec(id=");
      builder.append(this.id);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", lineWidth=");
      builder.append(this.lineWidth);
      builder.append(", delay=");
      builder.append(this.delay);
      builder.append(')');
      return builder.toString();
   }
}
