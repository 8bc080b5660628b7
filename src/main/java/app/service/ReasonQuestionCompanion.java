/*
 * Returns the single ReasonQuestionSerializer instance on every call.
 */
package app.service;

public final class ReasonQuestionCompanion {
   public final qc.KSerializer serializer() {
      return ReasonQuestionSerializer.INSTANCE;
   }
}
