/*
 * serializer returns the shared BattleHistoryDaySerializer.INSTANCE on each call.
 */
package app.service;

public final class SerializerHolder5 {
    public final qc.a_2 serializer() {
        return BattleHistoryDaySerializer.INSTANCE;
    }
}
