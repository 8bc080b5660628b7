package app.service;

/**
 * Gives callers the single BattleHistoryDtoSerializer.INSTANCE and creates nothing new.
 */
public final class BattleHistoryDtoCompanion {
    public final qc.a_2 serializer() {
        return BattleHistoryDtoSerializer.INSTANCE;
    }
}
