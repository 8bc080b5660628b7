/*
 * Returns BindSendCodeResponseSerializer.INSTANCE, the single instance built in that class's
 * static block.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class BindSendCodeResponseCompanion {
    public final KSerializer serializer() {
        return BindSendCodeResponseSerializer.INSTANCE;
    }
}
