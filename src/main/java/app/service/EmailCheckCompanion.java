/*
 * Returns the single EmailCheckResponseSerializer instance on every call.
 */
package app.service;

public final class EmailCheckCompanion {
   public final qc.KSerializer serializer() {
      return EmailCheckResponseSerializer.INSTANCE;
   }
}
