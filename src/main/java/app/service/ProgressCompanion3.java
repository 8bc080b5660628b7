/*
 * Returns the single DeleteAccountResponseSerializer instance on every call.
 */
package app.service;

public final class ProgressCompanion3 {
   public final qc.KSerializer serializer() {
      return DeleteAccountResponseSerializer.INSTANCE;
   }
}
