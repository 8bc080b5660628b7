/*
 * Returns FavoritePracticeDrillSerializer.INSTANCE as the KSerializer for FavoritePracticeDrill
 * values.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class FavoritePracticeDrillCompanion {
    public final KSerializer serializer() {
        return FavoritePracticeDrillSerializer.INSTANCE;
    }
}
