/*
 * A callback that receives a list and, when the list is not empty, launches WordLoadCoroutine on
 * the stored coroutine scope. The coroutine gets that list, the context, the navigator and every
 * state holder except resultState. The job returned by fc.a0_2.u is then written into resultState.
 * An empty list leaves every state untouched and launches nothing.
 */
package app.dictionary;

import android.content.Context;

import java.util.List;

public final class ReaderLoader implements ub.l_2 {

    public final y0.u0_2 resultState;

    public final fc.y_2 scope;

    public final y0.u0_2 languageState;

    public final y0.u0_2 filterState;

    public final y0.u0_2 sortState;

    public final Context context;

    public final y0.u0_2 pageState;

    public final y0.u0_2 booksState;

    public final androidx.compose.runtime.snapshots.SnapshotStateList navigator;

    public final y0.u0_2 searchState;

    public final y0.u0_2 queryState;

    public final y0.u0_2 selectionState;

    public final y0.u0_2 sortOrderState;

    public final y0.u0_2 visibleState;

    public final y0.u0_2 countState;

    public final y0.u0_2 errorState;

    public final y0.u0_2 favoriteState;

    public final y0.u0_2 refreshState;

    public ReaderLoader(final y0.u0_2 resultState, final fc.y_2 scope, final y0.u0_2 languageState, final y0.u0_2 filterState, final y0.u0_2 sortState, final Context context, final y0.u0_2 pageState, final y0.u0_2 booksState, final androidx.compose.runtime.snapshots.SnapshotStateList navigator, final y0.u0_2 searchState, final y0.u0_2 queryState, final y0.u0_2 selectionState, final y0.u0_2 sortOrderState, final y0.u0_2 visibleState, final y0.u0_2 countState, final y0.u0_2 errorState, final y0.u0_2 favoriteState, final y0.u0_2 refreshState) {
        this.resultState = resultState;
        this.scope = scope;
        this.languageState = languageState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.context = context;
        this.pageState = pageState;
        this.booksState = booksState;
        this.navigator = navigator;
        this.searchState = searchState;
        this.queryState = queryState;
        this.selectionState = selectionState;
        this.sortOrderState = sortOrderState;
        this.visibleState = visibleState;
        this.countState = countState;
        this.errorState = errorState;
        this.favoriteState = favoriteState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(final Object obj) {
        // A null argument fails at getClass() with NullPointerException, and a value that is not a
        // List fails at the cast.
        final List list = (List) obj;
        list.getClass();
        if (!list.isEmpty()) {
            final fc.y_2 coroutineScope = this.scope;
            // The lambda closes over list and the state holders themselves, not their current
            // values. Whatever the coroutine reads from them, it reads when it runs, not when this
            // callback fires.
            final kotlin.jvm.functions.Function2<Object, Object, Object> loader = (launched, continuation) -> WordLoadCoroutineKt.WordLoadCoroutine(list, this.languageState, this.filterState, this.sortState, this.context, this.pageState, this.booksState, this.navigator, this.searchState, this.queryState, this.selectionState, this.sortOrderState, coroutineScope, this.visibleState, this.countState, this.errorState, this.favoriteState, this.refreshState, (jb.c_2) continuation);
            // The scope is used both as the launch target and as an argument inside the coroutine.
            final fc.t1_2 job = fc.a0_2.u(coroutineScope, null, (ub.p_2) loader, 3);
            // Each non-empty list writes its new job here, so resultState always refers to the
            // most recent launch.
            this.resultState.setValue(job);
        }
        return kotlin.Unit.INSTANCE;
    }
}
