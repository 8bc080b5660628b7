/*
 * Returns the shared BattleBubblePairSerializer instance used to serialize bubble pairs.
 */
package app.battle;

public final class BattleBubblePairCompanion {

    public final qc.a_2 serializer() {
        return BattleBubblePairSerializer.INSTANCE;
    }
}
