/*
 * Returns the shared FavoriteCreateAckSerializer.INSTANCE from serializer().
 */
package app.service;

public final class FavoriteCreateAckCompanion {
   public final qc.a_2 serializer() {
      return FavoriteCreateAckSerializer.INSTANCE;
   }
}
