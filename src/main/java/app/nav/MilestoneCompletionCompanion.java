/*
 * Returns the shared MilestoneCompletionSerializer instance as MilestoneCompletion's serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class MilestoneCompletionCompanion {

    public final KSerializer serializer() {
        return MilestoneCompletionSerializer.INSTANCE;
    }
}
