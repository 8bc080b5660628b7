/*
 * Wraps the given serializer in a new GenericSerializer on every call.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        return new GenericSerializer(typeSerial0);
    }
}
