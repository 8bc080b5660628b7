/*
 * serializer returns the shared ScenarioResponseSerializer.INSTANCE on each call.
 */
package app.service;

public final class SerializerHolderP {
    public final qc.a_2 serializer() {
        return ScenarioResponseSerializer.INSTANCE;
    }
}
