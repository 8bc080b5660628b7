/*
 * Returns the shared CachedSentenceList$$serializer instance from serializer().
 */
package app.service;

public final class CachedSentenceCompanion {
   public final qc.a_2 serializer() {
      return CachedSentenceList$$serializer.INSTANCE;
   }
}
