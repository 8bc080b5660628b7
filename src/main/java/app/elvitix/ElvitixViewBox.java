/*
 * An immutable, serializable rectangle of double x, y, width and height with value equality. The
 * mask constructor fills the fields the decoder saw and zeroes the rest.
 */
package app.elvitix;

import r.o_2;
import qc.Serializable;

@Serializable
public final class ElvitixViewBox {
   public static final ElvitixViewBoxCompanion Companion = new ElvitixViewBoxCompanion();
   public final double height;
   public final double width;
   public final double x;
   public final double y;

   /**
    * presentMask bits 1, 2, 4 and 8 mark x, y, width and height. Mask 12 with width 40 and height
    * 30 gives a box at 0,0 sized 40 by 30, whatever x and y are passed.
    */
   public ElvitixViewBox(int presentMask, double x, double y, double width, double height) {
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

      if ((presentMask & 4) == 0) {
         this.width = 0.0D;
      } else {
         this.width = width;
      }

      if ((presentMask & 8) == 0) {
         this.height = 0.0D;
      } else {
         this.height = height;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ElvitixViewBox)) {
            return false;
         }

         ElvitixViewBox box = (ElvitixViewBox)other;
         // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which matches
         // Double.hashCode so that equal boxes hash alike.
         if (Double.compare(this.x, box.x) != 0 || Double.compare(this.y, box.y) != 0 || Double.compare(this.width, box.width) != 0 || Double.compare(this.height, box.height) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = Double.hashCode(this.x) * 31;
      int withY = o_2.a(this.y, result, 31);
      int withWidth = o_2.a(this.width, withY, 31);
      return Double.hashCode(this.height) + withWidth;
   }

   @Override
   public String toString() {
      // toString lists the fields in constructor order (x, y, width, height), not in declaration
      // order.
      StringBuilder builder = new StringBuilder();
      builder.append("ElvitixViewBox(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(")");
      return builder.toString();
   }
}
