package app.elvitix;

import qc.KSerializer;

public final class ElvitixTextCompanion {
   public final KSerializer serializer() {
      // Returns the shared ElvitixColorSlotDefSerializer singleton for this companion's type.
      return (KSerializer)ElvitixColorSlotDefSerializer.INSTANCE;
   }
}
