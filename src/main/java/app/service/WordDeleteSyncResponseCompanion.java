/*
 * Returns the single static WordDeleteSyncResponseSerializer instance rather than building a new
 * one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class WordDeleteSyncResponseCompanion {


    public final KSerializer serializer() {
        return WordDeleteSyncResponseSerializer.INSTANCE;
    }
}
