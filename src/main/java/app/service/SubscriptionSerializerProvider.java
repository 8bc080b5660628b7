/*
 * Supplies the shared PromoSignatureResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SubscriptionSerializerProvider {
    public final KSerializer serializer() {
        return PromoSignatureResponseSerializer.INSTANCE;
    }
}
