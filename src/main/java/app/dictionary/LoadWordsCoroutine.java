/*
 * A coroutine body that updates Compose states, with kind choosing the work. Kind 0 appends the
 * next page of the full list held in totalState to itemsState and then clears loadingState. Other
 * kinds check a flag on itemsState and, when it is set, sync a plan through PlanComposablesKt
 * using the string in totalState. h makes a copy bound to a continuation, and invoke runs that
 * copy's k once with Unit.
 */
package app.dictionary;

import app.plan.PlanComposablesKt;
import java.util.List;

public final class LoadWordsCoroutine extends lb.i_2 implements ub.p_2 {
    public final int kind;
    public final y0.u0_2 itemsState;
    public final y0.u0_2 totalState;
    public final y0.u0_2 loadingState;

    public LoadWordsCoroutine(y0.u0_2 itemsState, y0.u0_2 totalState, y0.u0_2 loadingState, jb.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.itemsState = itemsState;
        this.totalState = totalState;
        this.loadingState = loadingState;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        switch (kind) {
            case 0:
                // The copy keeps the same three states and kind, so it does exactly the work of
                // the instance it was made from.
                return new LoadWordsCoroutine(itemsState, totalState, loadingState, continuation, 0);
            default:
                return new LoadWordsCoroutine(itemsState, totalState, loadingState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fc.y_2 scope = (fc.y_2) obj;
        jb.c_2 continuation = (jb.c_2) obj2;
        switch (kind) {
            case 0: {
                // Each call works on a fresh copy, so one run's continuation never mixes with
                // another's. k finishes without suspending, so Unit is returned directly.
                LoadWordsCoroutine coroutine = (LoadWordsCoroutine) h(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.k(unit);
                return unit;
            }
            default: {
                LoadWordsCoroutine coroutine = (LoadWordsCoroutine) h(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.k(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 loading = loadingState;
        androidx.compose.runtime.State total = totalState;
        y0.u0_2 items = itemsState;
        switch (kind) {
            case 0: {
                fb.a_2.e(obj);
                float extraSpacing = StatusComponents.getHeaderBarHeight();
                // Append the next page of up to 100 entries from the full list.
                int size = ((List) items.getValue()).size();
                // For example, 250 of 320 shown gives an end of 320 and appends 70. Once
                // everything is shown, end equals size and only the loading flag is cleared.
                int end = Math.min(size + 100, ((List) total.getValue()).size());
                if (size < end) {
                    items.setValue(gb.l_2.L((List) items.getValue(), ((List) total.getValue()).subList(size, end)));
                }
                // Loading is cleared even when nothing was appended, so a request at the end of
                // the list still stops the loading state.
                loading.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                fb.a_2.e(obj);
                if (PlanComposablesKt.isFlagSet(items)) {
                    PlanComposablesKt.syncPlanFromStore(total, loading, items, (String) total.getValue());
                }
                return unit;
        }
    }
}
