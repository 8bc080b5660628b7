/*
 * Returns the single static ImportShareResponseSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class ImportShareResponseCompanion {


    public final KSerializer serializer() {
        return ImportShareResponseSerializer.INSTANCE;
    }
}
