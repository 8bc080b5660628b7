/*
 * Returns the shared QRLoginConfirmSerializer instance instead of building a new serializer.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class QRLoginConfirmCompanion {
    public final KSerializer serializer() {
        return QRLoginConfirmSerializer.INSTANCE;
    }
}
