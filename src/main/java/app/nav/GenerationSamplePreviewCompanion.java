/*
 * Supplies the single shared GenerationSamplePreviewSerializer instance for
 * GenerationSamplePreview values.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class GenerationSamplePreviewCompanion {

    public final KSerializer<GenerationSamplePreview> serializer() {
        return GenerationSamplePreviewSerializer.INSTANCE;
    }
}
