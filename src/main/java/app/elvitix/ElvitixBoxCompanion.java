package app.elvitix;

import qc.KSerializer;

public final class ElvitixBoxCompanion {
   public final KSerializer serializer() {
      // Returns the shared ElvitixPartOptionSerializer singleton for this companion's type.
      return (KSerializer)ElvitixPartOptionSerializer.INSTANCE;
   }
}
