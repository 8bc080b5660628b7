/*
 * Responds to each collected value by checking the depth of the held NavStack's back stack; the
 * value itself is ignored. With more than one entry it only sets AppState.isLoading and hasError
 * and empties pendingKeys, which leads HomeSideEffects on its next run to refresh the states and
 * sync selected ids with null. With one entry or none it refreshes the states with 3072, updates
 * the average stat from stateF and stateK, and syncs selected ids with null right away.
 */
package app.home;

import app.nav.NavStack;

import app.compose.state.u0_2;

public final class HomeStageCollector implements ic.f_2 {
    public final NavStack stageSource;
    public final u0_2 stateA;
    public final u0_2 stateB;
    public final u0_2 stateC;
    public final u0_2 stateD;
    public final u0_2 stateE;
    public final u0_2 stateF;
    public final u0_2 stateG;
    public final u0_2 stateH;
    public final u0_2 stateI;
    public final u0_2 stateJ;
    public final u0_2 stateK;
    public final u0_2 scopeState;
    public final fc.y_2 scope;

    public HomeStageCollector(NavStack navStack, u0_2 stateA, u0_2 stateB, u0_2 stateC, u0_2 stateD, u0_2 stateE, u0_2 stateF, u0_2 stateG, u0_2 stateH, u0_2 stateI, u0_2 stateJ, u0_2 stateK, u0_2 scopeState, fc.y_2 coroutineScope) {
        this.stageSource = navStack;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.scopeState = scopeState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object c(Object obj, jb.c_2 continuation) {
        androidx.navigation3.runtime.NavBackStack backStack = this.stageSource.backStack;
        // A null backStack counts as depth 0 and takes the immediate refresh path.
        int depth = backStack != null ? backStack.size() : 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (depth > 1) {
            AppState.isLoading = true;
            float f = HomeScreenKt.ProgressDiameter;
            AppState.hasError = true;
            // pendingKeys is emptied, so only the two flags bring HomeSideEffects into its refresh
            // branch.
            AppState.pendingKeys.clear();
            return unit;
        }
        HomeScreenKt.refreshStates(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, 3072);
        HomeScreenKt.updateAverageStat(this.stateF, this.stateK);
        HomeScreenKt.syncSelectedIds(this.scopeState, this.scope, null);
        return unit;
    }
}
