/*
 * Returns the shared LocalizedDtoSerializer.INSTANCE from its serializer() method.
 */
package app.service;

public final class ScenarioUpdateResponseCompanion {
   public final qc.a_2 serializer() {
      return LocalizedDtoSerializer.INSTANCE;
   }
}
