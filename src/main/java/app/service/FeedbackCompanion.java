/*
 * Returns the single ArticleDtoSerializer instance on every call.
 */
package app.service;

public final class FeedbackCompanion {
   public final qc.KSerializer serializer() {
      return ArticleDtoSerializer.INSTANCE;
   }
}
