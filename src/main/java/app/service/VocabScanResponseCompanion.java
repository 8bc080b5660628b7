/*
 * Returns the single static VocabScanResponseSerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class VocabScanResponseCompanion {


    public final KSerializer serializer() {
        return VocabScanResponseSerializer.INSTANCE;
    }
}
