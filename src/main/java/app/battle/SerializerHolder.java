/*
 * Returns the shared AssessWordDtoSerializer instance, which is the same object on every call.
 */
package app.battle;

public final class SerializerHolder {
    public final qc.a_2 serializer() {
        return AssessWordDtoSerializer.INSTANCE;
    }
}
