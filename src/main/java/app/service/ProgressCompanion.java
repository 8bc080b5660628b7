/*
 * Returns the shared SubscriptionStatusResponse$$serializer instance from serializer().
 */
package app.service;

public final class ProgressCompanion {
   public final qc.a_2 serializer() {
      return SubscriptionStatusResponse$$serializer.INSTANCE;
   }
}
