/*
 * An immutable, serializable 2D offset of doubles with value equality; the serializer calls the
 * mask constructor.
 */
package app.elvitix;

import qc.Serializable;

@Serializable
public final class ElvitixOffset {
   public static final ElvitixOffsetCompanion Companion = new ElvitixOffsetCompanion();
   public final double x;
   public final double y;

   /**
    * Bit 1 of presentMask marks x as present and bit 2 marks y, and an absent value becomes 0.0,
    * so mask 2 with x=5, y=7 gives (0.0, 7.0).
    */
   public ElvitixOffset(int presentMask, double x, double y) {
      if ((presentMask & 1) == 0) {
         this.x = 0.0D;
      } else {
         this.x = x;
      }

      if ((presentMask & 2) == 0) {
         this.y = 0.0D;
      } else {
         this.y = y;
      }

   }

   public ElvitixOffset() {
      this.x = 0.0D;
      this.y = 0.0D;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ElvitixOffset)) {
            return false;
         }

         ElvitixOffset offset = (ElvitixOffset)other;
         // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which keeps
         // equals consistent with hashCode.
         if (Double.compare(this.x, offset.x) != 0 || Double.compare(this.y, offset.y) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Double.hashCode(this.x) * 31 + Double.hashCode(this.y);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ElvitixOffset(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(")");
      return builder.toString();
   }
}
