/*
 * Returns the shared VocabScanSubmitRawResponse$$serializer instance from serializer().
 */
package app.service;

public final class ReviewCompanion {
   public final qc.a_2 serializer() {
      return VocabScanSubmitRawResponse$$serializer.INSTANCE;
   }
}
