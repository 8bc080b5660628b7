/*
 * Returns the single static BindInventorySerializer instance rather than building a new one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BindInventoryCompanion {


    public final KSerializer serializer() {
        return BindInventorySerializer.INSTANCE;
    }
}
