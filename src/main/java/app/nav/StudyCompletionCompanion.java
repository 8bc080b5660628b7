/*
 * Returns the shared StudyCompletionSerializer instance instead of building a new serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class StudyCompletionCompanion {
    public final KSerializer serializer() {
        return StudyCompletionSerializer.INSTANCE;
    }
}
