/*
 * Supplies the shared InvitationStatusResponseSerializer instance as a KSerializer.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerProvider {
    public final KSerializer serializer() {
        return InvitationStatusResponseSerializer.INSTANCE;
    }
}
