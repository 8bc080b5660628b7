package app.elvitix;

import qc.KSerializer;

public final class ElvitixPartCompanion {
   /**
    * Returns the shared ElvitixPartSerializer singleton; no new instance is created per call.
    */
   public final KSerializer serializer() {
      return (KSerializer)ElvitixPartSerializer.INSTANCE;
   }
}
