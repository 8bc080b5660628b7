/*
 * Returns the shared DeletionFlowConfigSerializer.instance typed as KSerializer, making no new
 * object.
 */
package app.service;

public final class DeletionFlowConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeletionFlowConfigSerializer.instance;
    }
}
