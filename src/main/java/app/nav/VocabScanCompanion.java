/*
 * Returns the one shared VocabScanSerializer instance for VocabScan values.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class VocabScanCompanion {

    public final KSerializer<VocabScan> serializer() {
        return VocabScanSerializer.INSTANCE;
    }
}
