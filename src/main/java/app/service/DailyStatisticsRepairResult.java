/*
 * Holds the outcome of repairing daily statistics: whether anything changed and the dates that
 * changed. Equality, hashing and printing use both fields.
 */
package app.service;

import java.util.List;

public final class DailyStatisticsRepairResult {
   public final boolean changed;
   /**
    * Declared as Object even though the constructor takes a List of strings. equals and hashCode
    * call methods on it directly, so a null list would throw.
    */
   public final Object changedDates;

   public DailyStatisticsRepairResult(List<String> changedDates, boolean changed) {
      super();
      this.changed = changed;
      this.changedDates = changedDates;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DailyStatisticsRepairResult) {
            DailyStatisticsRepairResult result = (DailyStatisticsRepairResult)other;
            if (this.changed != result.changed || !this.changedDates.equals(result.changedDates)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The flag's hash is multiplied by 31 and added to the list's hash. Equal results, which
      // require equal lists and flags, therefore hash the same.
      return this.changedDates.hashCode() + Boolean.hashCode(this.changed) * 31;
   }

   @Override
   public final String toString() {
      return "DailyStatisticsRepairResult(changed=" + this.changed + ", changedDates=" + this.changedDates + ")";
   }
}
