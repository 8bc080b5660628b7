/*
 * serializer() returns the shared BattlePlanSerializer.INSTANCE, typed as qc.a_2, on every call.
 */
package app.service;

public final class BattlePlanSerializerHolder {
    public final qc.a_2 serializer() {
        return BattlePlanSerializer.INSTANCE;
    }
}
