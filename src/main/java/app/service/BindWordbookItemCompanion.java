/*
 * Returns the shared BindWordbookItemSerializer instance rather than creating a new serializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BindWordbookItemCompanion {

    public final KSerializer serializer() {
        return BindWordbookItemSerializer.INSTANCE;
    }
}
