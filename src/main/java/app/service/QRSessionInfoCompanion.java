package app.service;

/**
 * Gives callers the single QRSessionInfoSerializer.INSTANCE and creates nothing new.
 */
public final class QRSessionInfoCompanion {
    public final qc.a_2 serializer() {
        return QRSessionInfoSerializer.INSTANCE;
    }
}
