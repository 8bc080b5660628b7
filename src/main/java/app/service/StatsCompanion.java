/*
 * Returns the single SyncProgressResponseSerializer instance on every call.
 */
package app.service;

public final class StatsCompanion {
   public final qc.KSerializer serializer() {
      return SyncProgressResponseSerializer.INSTANCE;
   }
}
