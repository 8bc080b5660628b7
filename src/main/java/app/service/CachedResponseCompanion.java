/*
 * Returns the KSerializer held in CachedResponseSerializer.instance for CachedResponse values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class CachedResponseCompanion {
    public final KSerializer serializer() {
        return CachedResponseSerializer.instance;
    }
}
