/*
 * Its serializer() returns the shared BattleStageDTOSerializer.instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider {
    public final KSerializer serializer() {
        return BattleStageDTOSerializer.instance;
    }
}
