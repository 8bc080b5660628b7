/*
 * Returns the single BattleHistorySessionDTOSerializer instance on every call.
 */
package app.service;

public final class ErrorCompanion {
   public final qc.KSerializer serializer() {
      return BattleHistorySessionDTOSerializer.INSTANCE;
   }
}
