/*
 * Returns the single static DeletionConfigWrapperSerializer instance rather than building a new
 * one.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class DeletionConfigWrapperCompanion {


    public final KSerializer serializer() {
        return DeletionConfigWrapperSerializer.INSTANCE;
    }
}
