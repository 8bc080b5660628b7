/*
 * Returns the shared ImportPreviewResponseSerializer instance rather than creating a new
 * serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorG {

    public final KSerializer serializer() {
        return ImportPreviewResponseSerializer.INSTANCE;
    }
}
