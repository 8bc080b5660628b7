package app.service;

import qc.KSerializer;

/**
 * Companion accessor that returns the shared DailyStatisticsSerializer instance.
 */
public final class ProfileCompanion {
    public final KSerializer serializer() {
        return DailyStatisticsSerializer.INSTANCE;
    }
}
