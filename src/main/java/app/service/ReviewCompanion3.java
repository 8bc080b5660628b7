/*
 * Returns the single SentenceHistoryItemSerializer instance on every call.
 */
package app.service;

public final class ReviewCompanion3 {
   public final qc.KSerializer serializer() {
      return SentenceHistoryItemSerializer.INSTANCE;
   }
}
