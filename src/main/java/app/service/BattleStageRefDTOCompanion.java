package app.service;

/**
 * Gives callers the single BattleStageRefDTOSerializer.INSTANCE and creates nothing new.
 */
public final class BattleStageRefDTOCompanion {
    public final qc.a_2 serializer() {
        return BattleStageRefDTOSerializer.INSTANCE;
    }
}
