/*
 * Returns the shared DictionaryLookupResultSerializer instance rather than creating a new
 * serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorF {

    public final KSerializer serializer() {
        return DictionaryLookupResultSerializer.INSTANCE;
    }
}
