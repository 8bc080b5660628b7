/*
 * Returns CreateShareResponseSerializer.INSTANCE, the single instance built in that class's static
 * block.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class CreateShareResponseCompanion {
    public final KSerializer serializer() {
        return CreateShareResponseSerializer.INSTANCE;
    }
}
