package app.service;

/**
 * Gives callers the single StatisticsSyncResponseSerializer.INSTANCE and creates nothing new.
 */
public final class StatisticsSyncResponseCompanion {
    public final qc.a_2 serializer() {
        return StatisticsSyncResponseSerializer.INSTANCE;
    }
}
