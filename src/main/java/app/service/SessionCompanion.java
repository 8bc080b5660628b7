/*
 * Returns the shared BindMergeSummary$$serializer instance from serializer().
 */
package app.service;

public final class SessionCompanion {
   public final qc.a_2 serializer() {
      return BindMergeSummary$$serializer.INSTANCE;
   }
}
