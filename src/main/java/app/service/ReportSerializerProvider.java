/*
 * Supplies the shared ActiveDiscountInfoSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ReportSerializerProvider {
    public final KSerializer serializer() {
        return ActiveDiscountInfoSerializer.INSTANCE;
    }
}
