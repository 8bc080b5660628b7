/*
 * serializer() returns the one shared BattlePrepSerializer instance on every call.
 */
package app.nav;

import qc.KSerializer;

public final class BattlePrepCompanion {
    public final KSerializer serializer() {
        return BattlePrepSerializer.INSTANCE;
    }
}
