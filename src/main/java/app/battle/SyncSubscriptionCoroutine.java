/*
 * Coroutine body that updates a y0.u0_2 holder from the captured value, only when flag is true;
 * the mode fixed at construction picks the update. invoke copies the instance through h with the
 * new continuation and runs k on the copy with Unit. Mode 0 puts WordEmpty.INSTANCE into a holder
 * that contains null once value is non-null. The other body replaces the selected SubscriptionPlan
 * with PaywallUiKt.selectDefaultPlan over a non-empty list, unless the current plan maps to one of
 * three kept ProductIds.
 */
package app.battle;

import java.util.List;

import app.compat.PaywallUiKt;
import app.service.ApiClient2;
import app.service.ProductId;
import app.service.SubscriptionPlan;

/**
 * Coroutine bodies chosen by mode (0, and 2: the paywall's web plan sync). Mode 1, a recorder sheet state copy
 * that nothing constructs, kept no names that left a trace.
 */
public final class SyncSubscriptionCoroutine extends lb.i_2 implements ub.p_2 {
    public final int mode;
    public final y0.u0_2 state;
    public final Object value;
    public final boolean flag;

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        jb.c_2 created;
        switch (this.mode) {
            case 0:
                // Mode 0 casts value to String, so the copy needs a String or a null value.
                created = new SyncSubscriptionCoroutine(this.flag, (String) this.value, this.state, continuation, 0);
                break;
            default:
                // Any mode other than 0 is rebuilt as mode 2 and value is cast to List here, so a
                // value that is not a List fails in h before k runs.
                created = new SyncSubscriptionCoroutine(this.flag, (List) this.value, this.state, continuation, 2);
                break;
        }
        return created;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                return ((SyncSubscriptionCoroutine) h(o, (jb.c_2) o1)).k(kotlin.Unit.INSTANCE);
            default:
                return ((SyncSubscriptionCoroutine) h(o, (jb.c_2) o1)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(Object obj) {
        int mode = this.mode;
        boolean flag = this.flag;
        Object value = this.value;
        y0.u0_2 state = this.state;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                fb.a_2.e(obj);
                if (flag && value != null) {
                    androidx.compose.animation.core.TweenSpec spec = BattleAnimations.spec;
                    // Only a holder that contains null is filled, so any value already there is
                    // kept.
                    if (state.getValue() == null) {
                        state.setValue(WordEmpty.INSTANCE);
                    }
                }
                return unit;
            default:
                {
                    List list = (List) value;
                    fb.a_2.e(obj);
                    // list is dereferenced, so a null value throws NullPointerException; an empty
                    // list leaves the holder unchanged.
                    if (flag && !list.isEmpty()) {
                        SubscriptionPlan current = (SubscriptionPlan) state.getValue();
                        if (current != null) {
                            // If findTypeByKey returns null for the id, the code falls through to
                            // picking a new plan.
                            ProductId productId = ApiClient2.findTypeByKey(current.id);
                            // A one-time or lifetime plan that is already selected stays selected
                            if (productId != null && (productId == ProductId.lifetime || productId == ProductId.monthlyOnce || productId == ProductId.yearlyOnce)) {
                                return unit;
                            }
                        }
                        // current may be null here, when nothing is selected yet, and
                        // selectDefaultPlan gets it as is.
                        state.setValue(PaywallUiKt.selectDefaultPlan(list, current));
                    }
                    return unit;
                }
        }
    }

    public SyncSubscriptionCoroutine(boolean z, Object value, androidx.compose.runtime.MutableState state, jb.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.flag = z;
        this.value = value;
        // The MutableState parameter is cast to y0.u0_2, so a holder of another type throws
        // ClassCastException at construction.
        this.state = (y0.u0_2) state;
    }
}
