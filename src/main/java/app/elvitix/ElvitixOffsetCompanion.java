package app.elvitix;

import qc.KSerializer;

public final class ElvitixOffsetCompanion {
   /**
    * Returns the shared ElvitixOffsetSerializer singleton; no new instance is created per call.
    */
   public final KSerializer serializer() {
      return (KSerializer)ElvitixOffsetSerializer.INSTANCE;
   }
}
