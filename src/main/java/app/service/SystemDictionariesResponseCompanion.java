/*
 * Returns the single static SystemDictionariesResponseSerializer instance rather than building a
 * new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SystemDictionariesResponseCompanion {


    public final KSerializer serializer() {
        return SystemDictionariesResponseSerializer.INSTANCE;
    }
}
