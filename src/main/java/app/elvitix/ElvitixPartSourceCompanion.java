/*
 * Supplies the shared ElvitixPartSourceSerializer instance for part sources.
 */
package app.elvitix;

import qc.KSerializer;

public final class ElvitixPartSourceCompanion {
   public final KSerializer serializer() {
      return (KSerializer)ElvitixPartSourceSerializer.INSTANCE;
   }
}
