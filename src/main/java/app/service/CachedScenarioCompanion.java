/*
 * Returns the single static CachedScenarioSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class CachedScenarioCompanion {


    public final KSerializer serializer() {
        return CachedScenarioSerializer.INSTANCE;
    }
}
