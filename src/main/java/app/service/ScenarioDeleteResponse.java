/*
 * Holds whether a scenario delete succeeded. The constructor takes a presence mask, and a missing
 * flag defaults to false.
 */
package app.service;

@qc.f_2
public final class ScenarioDeleteResponse {
   public static final ScenarioDeleteResponseCompanion Companion = new ScenarioDeleteResponseCompanion();
   public final boolean success;

   /**
    * Only bit 1 of seenMask matters. For example, seenMask 0 with success true still gives
    * success=false. This differs from AddWordsToBookResponse, where a missing success defaults to
    * true.
    */
   public ScenarioDeleteResponse(int seenMask, boolean success) {
      if ((seenMask & 1) == 0) {
         this.success = false;
      } else {
         this.success = success;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ScenarioDeleteResponse)) {
            return false;
         }

         ScenarioDeleteResponse response = (ScenarioDeleteResponse)other;
         if (this.success != response.success) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.success);
   }

   @Override
   public final String toString() {
      return "ScenarioDeleteResponse(success=" + this.success + ")";
   }
}
