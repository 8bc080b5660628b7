package app.shims;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx-coroutines members whose signature R8 changed (remap.map points the obfuscated names here). */
public final class CoroutineShims {
    private CoroutineShims() {}

    /**
     * fc.a0_2.c(): R8 dropped the parent argument. Every caller builds a long-lived shared scope
     * (JsonElementMapper, AnalyticsTracker, BattleScope...), whose children fail on their own:
     * ApiClient's token refresh runs there and a failed refresh must not cancel later ones.
     */
    public static CompletableJob job() {
        return SupervisorKt.SupervisorJob(null);
    }
}
