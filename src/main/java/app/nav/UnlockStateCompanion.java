package app.nav;

import kotlinx.serialization.KSerializer;

/**
 * Supplies DoubleLookupSerializer.INSTANCE as the serializer from this companion.
 */
public final class UnlockStateCompanion {

    public final KSerializer serializer() {
        return DoubleLookupSerializer.INSTANCE;
    }
}
