/*
 * serializer() returns the shared FreePracticeSerializer instance on every call.
 */
package app.nav;

import qc.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return FreePracticeSerializer.INSTANCE;
    }
}
