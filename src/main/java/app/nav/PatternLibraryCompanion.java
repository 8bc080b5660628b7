package app.nav;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PatternLibrarySerializer.INSTANCE on every call.
 */
public final class PatternLibraryCompanion {

    public final KSerializer serializer() {
        return PatternLibrarySerializer.INSTANCE;
    }
}
