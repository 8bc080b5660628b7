/*
 * Returns the shared ImportSharedWordbookSerializer instance instead of building a new serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class ImportSharedWordbookCompanion {
    public final KSerializer serializer() {
        return ImportSharedWordbookSerializer.INSTANCE;
    }
}
