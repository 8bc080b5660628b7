package app.elvitix;

import qc.KSerializer;

public final class ElvitixManifestCompanion {
   /**
    * Returns the shared ElvitixManifestSerializer singleton; no new instance is created per call.
    */
   public final KSerializer serializer() {
      return (KSerializer)ElvitixManifestSerializer.INSTANCE;
   }
}
