/*
 * Serves the shared BattlePersonaDTOSerializer instance as this companion's serializer.
 */
package app.service;

import qc.KSerializer;

public final class ReportCompanion {
    public final KSerializer serializer() {
        return BattlePersonaDTOSerializer.INSTANCE;
    }
}
