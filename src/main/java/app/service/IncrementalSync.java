/*
 * Value object naming an incremental sync from the long timestamp since. Two instances are equal
 * exactly when since matches.
 */
package app.service;

public final class IncrementalSync extends BaseConfigEntry {
   public final long since;

   public IncrementalSync(long since) {
      this.since = since;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof IncrementalSync)) {
            return false;
         }

         IncrementalSync sync = (IncrementalSync)other;
         if (this.since != sync.since) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.since);
   }

   @Override
   public final String toString() {
      // Prints the label "Incremental", not the class name.
      return "Incremental(since=" + this.since + ")";
   }
}
