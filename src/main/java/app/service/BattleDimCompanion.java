/*
 * Gives kotlinx.serialization the single shared BattleDimSerializer instance.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BattleDimCompanion {
    public final KSerializer serializer() {
        return BattleDimSerializer.INSTANCE;
    }
}
