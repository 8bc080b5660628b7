/*
 * serializer() returns the shared StatisticsDayDetailSerializer instance on every call.
 */
package app.nav;

import qc.KSerializer;

public final class StatisticsDayDetailCompanion {
    public final KSerializer serializer() {
        return StatisticsDayDetailSerializer.INSTANCE;
    }
}
