/*
 * Returns the KSerializer held in ApiErrorResponseSerializer.instance for ApiErrorResponse values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ApiErrorResponseCompanion {
    public final KSerializer serializer() {
        return ApiErrorResponseSerializer.instance;
    }
}
