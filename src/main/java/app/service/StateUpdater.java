/*
 * One-argument function that copies fields of a stored ScenarioResponse onto the CustomScenario it
 * receives and returns Unit, so it mutates the scenario in place.
 */
package app.service;

public final class StateUpdater implements ub.Function1 {
   // 0 updates only the server id, any other value also copies the name
   public final int variant;
   public final ScenarioResponse response;

   public StateUpdater(ScenarioResponse response, int variant) {
      this.variant = variant;
      this.response = response;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      app.model.CustomScenario scenario = (app.model.CustomScenario)arg;
      switch(variant) {
      case 0:
         // Both branches throw NullPointerException on a null scenario before writing anything.
         scenario.getClass();
         scenario.serverId = this.response.id;
         break;
      default:
         scenario.getClass();
         ScenarioResponse response = this.response;
         scenario.serverId = response.id;
         String name = response.name;
         // name must be non-null. Otherwise getClass throws here after serverId has already been
         // set, leaving the scenario's name unchanged.
         name.getClass();
         scenario.name = name;
      }

      return kotlin.Unit.INSTANCE;
   }
}
