/*
 * Each serializer() call returns BattleSessionReplaySerializer.INSTANCE, created once when that
 * class loads.
 */
package app.nav;

public final class BattleSessionReplayCompanion {
    public final qc.a_2 serializer() {
        return BattleSessionReplaySerializer.INSTANCE;
    }
}
