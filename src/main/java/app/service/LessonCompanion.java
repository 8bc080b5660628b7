package app.service;

import qc.KSerializer;

/**
 * Companion accessor that returns the shared BattleFreeScenesResponseDTOSerializer instance.
 */
public final class LessonCompanion {
    public final KSerializer serializer() {
        return BattleFreeScenesResponseDTOSerializer.INSTANCE;
    }
}
