/*
 * Returns the single static DictionaryVersionInfoSerializer instance rather than building a new
 * one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DictionaryVersionInfoCompanion {


    public final KSerializer serializer() {
        return DictionaryVersionInfoSerializer.INSTANCE;
    }
}
