/*
 * serializer() returns the shared BattleHistoryStatsSerializer.INSTANCE, the same object on every
 * call.
 */
package app.service;

public final class PhaseSerializer {
    public final qc.a_2 serializer() {
        return BattleHistoryStatsSerializer.INSTANCE;
    }
}
