/*
 * Returns the shared QRConfirmResponseSerializer instance for kotlinx.serialization to use.
 */
package app.service;

import kotlinx.serialization.KSerializer;

public final class QRConfirmResponseCompanion {
    public final KSerializer serializer() {
        return QRConfirmResponseSerializer.INSTANCE;
    }
}
