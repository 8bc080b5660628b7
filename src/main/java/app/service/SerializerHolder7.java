/*
 * serializer returns the shared BattleStageSummarySerializer.INSTANCE on each call.
 */
package app.service;

public final class SerializerHolder7 {
    public final qc.a_2 serializer() {
        return BattleStageSummarySerializer.INSTANCE;
    }
}
