/*
 * Starts one of two background jobs from a UI event, chosen by which constructor built the
 * instance. Mode 1 sets the query state to Loading and hands a LoginTask, with the scope, to
 * fc.a0_2.u. Mode 0 acts only when enabled: it derives text from the query state and, if that text
 * is not empty, sets the busy flag and hands off an AsyncAction. Both jobs receive the same
 * mutable states.
 */
package app.ui3;

import app.auth.LoginTask;
import app.nav.NavStack;
import app.share.AsyncAction;

public final class ProfileLoadAction implements ub.a_2 {

    public final boolean enabled;
    public final fc.y_2 scope;
    public final y0.u0_2 queryState;
    public final y0.u0_2 busyState;
    public final y0.u0_2 resultState;
    public final y0.u0_2 errorState;
    public final int mode;

    /**
     * Holds a String in mode 1 and a NavStack in mode 0. invoke casts it according to mode, so the
     * argument and the mode must stay paired.
     */
    public final Object argument;

    public ProfileLoadAction(fc.y_2 coroutineScope, String str, y0.u0_2 mutableState, y0.u0_2 mutableState2, y0.u0_2 mutableState3, y0.u0_2 mutableState4, boolean z) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.queryState = mutableState;
        this.argument = str;
        this.enabled = z;
        this.busyState = mutableState2;
        this.resultState = mutableState3;
        this.errorState = mutableState4;
    }

    public ProfileLoadAction(boolean z, fc.y_2 coroutineScope, y0.u0_2 mutableState, y0.u0_2 mutableState2, NavStack navStack, y0.u0_2 mutableState3, y0.u0_2 mutableState4) {
        this.mode = 0;
        this.enabled = z;
        this.scope = coroutineScope;
        this.queryState = mutableState;
        this.busyState = mutableState2;
        this.argument = navStack;
        this.resultState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (!this.enabled) {
                    return kotlin.Unit.INSTANCE;
                }
                String query = cc.j_2.V((String) this.queryState.getValue()).toString();
                // Empty text returns without touching busyState, so no job starts and the busy
                // flag keeps its earlier value.
                if (query.length() != 0) {
                    this.busyState.setValue(Boolean.TRUE);
                    fc.a0_2.u(this.scope, null, new AsyncAction(query, (NavStack) this.argument, this.busyState, this.resultState, this.errorState, null, 27), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // In this mode queryState holds a LoadState rather than query text. It is set
                // before the LoginTask is handed off.
                this.queryState.setValue(LoadState.Loading);
                fc.a0_2.u(this.scope, null, new LoginTask((String) this.argument, this.enabled, this.busyState, this.queryState, this.resultState, this.errorState, null, 2), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
