package app.shims;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** kotlinx-serialization members whose R8 signature differs from the real one. */
public final class SerializationShims {
    private SerializationShims() {
    }

    /** Json.decodeFromString(deserializer, string), called by R8 as b(string, deserializer). */
    public static Object decodeFromString(Json json, String string, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }
}
