/*
 * Returns the KSerializer held in EndpointSerializer.instance for Endpoint values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class EndpointCompanion {
    public final KSerializer serializer() {
        return EndpointSerializer.instance;
    }
}
