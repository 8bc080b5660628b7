package app.service;

import qc.KSerializer;

/**
 * Companion accessor that returns the shared TTSVoicesResponseSerializer instance.
 */
public final class ProgressCompanion2 {
    public final KSerializer serializer() {
        return TTSVoicesResponseSerializer.INSTANCE;
    }
}
