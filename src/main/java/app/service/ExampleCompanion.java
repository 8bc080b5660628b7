/*
 * Returns the single UserProfileResponseSerializer instance on every call.
 */
package app.service;

public final class ExampleCompanion {
   public final qc.KSerializer serializer() {
      return UserProfileResponseSerializer.INSTANCE;
   }
}
