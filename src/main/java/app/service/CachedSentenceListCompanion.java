/*
 * Returns the shared StudyTimeReportResponse$$serializer instance from serializer().
 */
package app.service;

public final class CachedSentenceListCompanion {
   public final qc.a_2 serializer() {
      return StudyTimeReportResponse$$serializer.INSTANCE;
   }
}
