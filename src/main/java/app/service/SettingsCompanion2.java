/*
 * Returns the single RoutingRuleSerializer instance on every call.
 */
package app.service;

public final class SettingsCompanion2 {
   public final qc.KSerializer serializer() {
      return RoutingRuleSerializer.INSTANCE;
   }
}
