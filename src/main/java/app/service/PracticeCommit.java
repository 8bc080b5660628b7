/*
 * Pairs an FsrsRating with a Word as a value. Two commits are equal when the ratings are identical
 * and the words are equal by equals, and hashCode and toString cover both fields.
 */
package app.service;

public final class PracticeCommit {
   public final FsrsRating rating;
   public final app.model.Word word;

   public PracticeCommit(FsrsRating rating, app.model.Word word) {
      this.rating = rating;
      this.word = word;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PracticeCommit) {
            PracticeCommit commit = (PracticeCommit)other;
            // rating is compared with == and word with equals, so word must be non-null.
            if (this.rating == commit.rating && this.word.equals(commit.word)) {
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
      // word's hash plus 31 times rating's hash; both fields must be non-null here.
      return this.word.hashCode() + this.rating.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PracticeCommit(rating=" + this.rating + ", word=" + this.word + ")";
   }
}
