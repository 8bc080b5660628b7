/*
 * Gives callers the single FlowSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class FlowCompanion {
    public final qc.a_2 serializer() {
        return FlowSerializer.INSTANCE;
    }
}
