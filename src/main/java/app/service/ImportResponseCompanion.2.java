/*
 * Package-private companion that returns the single ExtractWordsResponseSerializer instance.
 */
package app.service;

final class ExtractWordsResponseCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ExtractWordsResponseSerializer.INSTANCE;
   }
}
