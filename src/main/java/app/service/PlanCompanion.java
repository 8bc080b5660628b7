/*
 * Returns the shared BattleMessageDTO$$serializer instance from serializer().
 */
package app.service;

public final class PlanCompanion {
   public final qc.a_2 serializer() {
      return BattleMessageDTO$$serializer.INSTANCE;
   }
}
