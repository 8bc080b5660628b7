/*
 * Immutable value holding six int counts from a flush: uploaded, conflictDeduped,
 * awaitingSubscription, retried, fatal and total. EMPTY is the all-zero value. equals compares all
 * six counts, hashCode folds them in a fixed order, and toString lists them by name.
 */
package app.service;


public final class FlushResult {
   /**
    * Shared zero value. Because equals compares fields, any FlushResult built from six zeros
    * equals it.
    */
   public static final FlushResult EMPTY = new FlushResult(0, 0, 0, 0, 0, 0);
   public final int awaitingSubscription;
   public final int conflictDeduped;
   public final int fatal;
   public final int retried;
   public final int total;
   public final int uploaded;

   /**
    * Arguments come in the order uploaded, conflictDeduped, awaitingSubscription, retried, fatal,
    * total. This differs from the field declaration order, so callers must follow this parameter
    * list.
    */
   public FlushResult(int uploaded, int conflictDeduped, int awaitingSubscription, int retried, int fatal, int total) {
      this.uploaded = uploaded;
      this.conflictDeduped = conflictDeduped;
      this.awaitingSubscription = awaitingSubscription;
      this.retried = retried;
      this.fatal = fatal;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in constructor order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof FlushResult)) {
         return false;
      } else {
         FlushResult result = (FlushResult)other;
         if (this.uploaded != result.uploaded) {
            return false;
         } else if (this.conflictDeduped != result.conflictDeduped) {
            return false;
         } else if (this.awaitingSubscription != result.awaitingSubscription) {
            return false;
         } else if (this.retried != result.retried) {
            return false;
         } else if (this.fatal != result.fatal) {
            return false;
         } else {
            return this.total == result.total;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from uploaded's hash times 31, feeds conflictDeduped, awaitingSubscription, retried
      // and fatal in turn through m.f0_2.b with 31, and adds total's hash last. Reordering the
      // nested calls changes every hash value.
      return Integer.hashCode(this.total) + m.f0_2.b(this.fatal, m.f0_2.b(this.retried, m.f0_2.b(this.awaitingSubscription, m.f0_2.b(this.conflictDeduped, Integer.hashCode(this.uploaded) * 31, 31), 31), 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = m.f0_2.p("FlushResult(uploaded=", this.uploaded, ", conflictDeduped=", this.conflictDeduped, ", awaitingSubscription=");
      app.tasks.o_2.y(builder, this.awaitingSubscription, ", retried=", this.retried, ", fatal=");
      builder.append(this.fatal);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(")");
      return builder.toString();
   }
}
