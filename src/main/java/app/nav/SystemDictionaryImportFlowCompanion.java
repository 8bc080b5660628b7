/*
 * Returns the shared SystemDictionaryImportFlowSerializer instance.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class SystemDictionaryImportFlowCompanion {

    public final KSerializer serializer() {
        return SystemDictionaryImportFlowSerializer.INSTANCE;
    }
}
