/*
 * Serializable snapshot of four counts (total, mastered, learning and new) with value equality,
 * hashing and a labelled toString. The constructor takes a presence mask alongside the values, and
 * any count whose bit is clear falls back to 0.
 */
package app.service;

import m.TextFormatter;

@qc.Serializable
public final class PhaseProgress {
   public static final PhaseProgressCompanion Companion = new PhaseProgressCompanion();
   public final int learning;
   public final int mastered;
   public final int newCount;
   public final int total;

   /**
    * Bit 1 guards total, 2 mastered, 4 learning and 8 newCount. For example, mask 5 with values
    * 10, 3, 2, 1 keeps total 10 and learning 2 but sets mastered and newCount to 0.
    */
   public PhaseProgress(int mask, int total, int mastered, int learning, int newCount) {
      if ((mask & 1) == 0) {
         this.total = 0;
      } else {
         this.total = total;
      }

      if ((mask & 2) == 0) {
         this.mastered = 0;
      } else {
         this.mastered = mastered;
      }

      if ((mask & 4) == 0) {
         this.learning = 0;
      } else {
         this.learning = learning;
      }

      if ((mask & 8) == 0) {
         this.newCount = 0;
      } else {
         this.newCount = newCount;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhaseProgress)) {
         return false;
      } else {
         PhaseProgress progress = (PhaseProgress)other;
         // All four counts must match, and the first difference returns false.
         if (this.total != progress.total) {
            return false;
         } else if (this.mastered != progress.mastered) {
            return false;
         } else if (this.learning != progress.learning) {
            return false;
         } else {
            return this.newCount == progress.newCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from total's hash times 31, folds in mastered and then learning through
      // TextFormatter.mixHash, and adds newCount's hash last. It covers the same four fields that
      // equals compares.
      return Integer.hashCode(this.newCount) + TextFormatter.mixHash(this.learning, TextFormatter.mixHash(this.mastered, Integer.hashCode(this.total) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextFormatter.startBuilder("PhaseProgress(total=", this.total, ", mastered=", this.mastered, ", learning=");
      builder.append(this.learning);
      // newCount is printed under the label new.
      builder.append(", new=");
      builder.append(this.newCount);
      builder.append(")");
      return builder.toString();
   }
}
