/*
 * Returns the shared PatternsMeItem$$serializer instance from serializer().
 */
package app.service;

public final class FavoriteCompanion {
   public final qc.a_2 serializer() {
      return PatternsMeItem$$serializer.INSTANCE;
   }
}
