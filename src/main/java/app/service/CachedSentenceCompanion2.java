/*
 * Returns the shared CachedSentenceSerializer.INSTANCE from its serializer() method.
 */
package app.service;

public final class CachedSentenceCompanion2 {
   public final qc.a_2 serializer() {
      return CachedSentenceSerializer.INSTANCE;
   }
}
