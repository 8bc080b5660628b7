/*
 * Suspend lambda: h copies the captured fields into a fresh instance bound to the new completion,
 * and invoke builds that copy and runs k on it with Unit. k passes the result to fb.a_2.e, and
 * only when isOffline is true does it launch a BattleSessionLoader in scope with the other
 * captured values. k returns Unit on both paths.
 */
package app.plan;

import app.battle.BattleSessionLoader;

import androidx.compose.runtime.State;

/** Coroutine that starts the session loader in the given scope when enabled. */
public final class PlanSyncCoroutine extends lb.i_2 implements ub.p_2 {
    public final boolean isOffline;
    public final fc.y_2 scope;
    public final String toRemove;
    public final y0.u0_2 responseCode;
    public final State actionData;
    public final y0.u0_2 loadingState;
    public final ub.a_2 syncStatus;

    public PlanSyncCoroutine(boolean isOffline, fc.y_2 scope, String toRemove, y0.u0_2 responseCode, State actionData,
            y0.u0_2 loadingState, ub.a_2 syncStatus, jb.c_2 completion) {
        super(2, completion);
        this.isOffline = isOffline;
        this.scope = scope;
        this.toRemove = toRemove;
        this.responseCode = responseCode;
        this.actionData = actionData;
        this.loadingState = loadingState;
        this.syncStatus = syncStatus;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 completion) {
        y0.u0_2 loadingState = this.loadingState;
        ub.a_2 syncStatus = this.syncStatus;
        return new PlanSyncCoroutine(isOffline, scope, toRemove, responseCode, this.actionData, loadingState, syncStatus,
                completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PlanSyncCoroutine coroutine = (PlanSyncCoroutine) h(value, (jb.c_2) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        fb.a_2.e(result);
        boolean isOffline = this.isOffline;
        if (isOffline) {
            // isOffline is passed through as the loader's flag, so inside this branch it is always
            // true.
            BattleSessionLoader loader = new BattleSessionLoader(toRemove, responseCode, this.actionData, loadingState,
                    isOffline, syncStatus, null);
            // The launch does not wait for the loader, and k returns right after scheduling it.
            fc.a0_2.u(scope, null, loader, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
