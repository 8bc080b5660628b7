/*
 * serializer returns the shared BattleAbandonSerializer.INSTANCE on each call.
 */
package app.service;

public final class SerializerHolder3 {
    public final qc.a_2 serializer() {
        return BattleAbandonSerializer.INSTANCE;
    }
}
