/*
 * Returns the single PatternTagsInfoSerializer instance on every call.
 */
package app.service;

public final class WordbookCompanion {
   public final qc.KSerializer serializer() {
      return PatternTagsInfoSerializer.INSTANCE;
   }
}
