/*
 * Returns MyInvitationCodeInfoSerializer.INSTANCE, the single instance built in that class's
 * static block.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class MyInvitationCodeInfoCompanion {
    public final KSerializer serializer() {
        return MyInvitationCodeInfoSerializer.INSTANCE;
    }
}
