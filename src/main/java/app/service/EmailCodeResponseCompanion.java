/*
 * Returns the shared EmailCodeResponseSerializer.instance as this type's KSerializer.
 */
package app.service;

public final class EmailCodeResponseCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return EmailCodeResponseSerializer.instance;
   }
}
