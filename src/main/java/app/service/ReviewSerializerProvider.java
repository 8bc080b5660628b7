/*
 * Supplies the shared BindPlanItemSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ReviewSerializerProvider {
    public final KSerializer serializer() {
        return BindPlanItemSerializer.INSTANCE;
    }
}
