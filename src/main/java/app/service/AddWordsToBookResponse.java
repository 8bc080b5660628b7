/*
 * Holds the result of adding words to a book: a success flag and a count of synced words. The
 * constructor takes a presence mask, so any field not marked present gets its default instead of
 * the passed value.
 */
package app.service;

@qc.f_2
public final class AddWordsToBookResponse {
   public static final AddWordsToBookResponseCompanion Companion = new AddWordsToBookResponseCompanion();
   public final boolean success;
   public final int syncedCount;

   /**
    * Bit 1 of seenMask marks success as present and bit 2 marks syncedCount. A missing success
    * becomes true and a missing count becomes 0. For example, seenMask 2 with (syncedCount 5,
    * success false) gives success=true and syncedCount=5.
    */
   public AddWordsToBookResponse(int seenMask, int syncedCount, boolean success) {
      this.success = (seenMask & 1) == 0 ? true : success;
      if ((seenMask & 2) == 0) {
         this.syncedCount = 0;
      } else {
         this.syncedCount = syncedCount;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AddWordsToBookResponse)) {
            return false;
         }

         AddWordsToBookResponse response = (AddWordsToBookResponse)other;
         if (this.success != response.success || this.syncedCount != response.syncedCount) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.success) * 31 + Integer.hashCode(this.syncedCount);
   }

   @Override
   public final String toString() {
      return "AddWordsToBookResponse(success=" + this.success + ", syncedCount=" + this.syncedCount + ")";
   }
}
