/*
 * Returns the single BattleChallengeSessionItemDtoSerializer instance on every call.
 */
package app.service;

public final class ImportCompanion {
   public final qc.KSerializer serializer() {
      return BattleChallengeSessionItemDtoSerializer.INSTANCE;
   }
}
