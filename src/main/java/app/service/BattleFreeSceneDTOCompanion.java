/*
 * Returns BattleFreeSceneDTOSerializer.INSTANCE as the KSerializer for BattleFreeSceneDTO values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleFreeSceneDTOCompanion {
    public final KSerializer serializer() {
        return BattleFreeSceneDTOSerializer.INSTANCE;
    }
}
