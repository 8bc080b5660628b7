/*
 * Supplies the shared SharerInfoSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ScoreSerializerProvider {
    public final KSerializer serializer() {
        return SharerInfoSerializer.INSTANCE;
    }
}
