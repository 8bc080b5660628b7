package app.service;

public final class DeletionFlowConfigCompanion {
    /**
     * Returns the shared DeletionFlowConfigSerializer instance on every call.
     */
    public final qc.a_2 serializer() {
        return DeletionFlowConfigSerializer.INSTANCE;
    }
}
