package app.elvitix;

import qc.KSerializer;

public final class ElvitixViewBoxCompanion {
   /**
    * Returns the shared ElvitixViewBoxSerializer singleton; no new instance is created per call.
    */
   public final KSerializer serializer() {
      return (KSerializer)ElvitixViewBoxSerializer.INSTANCE;
   }
}
