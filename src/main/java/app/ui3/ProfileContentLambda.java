/*
 * Holds the arguments for one call of EmailBindScreens.conflictStep and replays them each time
 * invoke runs with a composer. The option sets, time range, flags and four callbacks reach the
 * screen unchanged on every call. All stored values are final, so showing different data needs a
 * new instance.
 */
package app.ui3;

import java.util.Set;

import app.service.BindInventory;

public final class ProfileContentLambda implements ub.p_2 {
    public final BindInventory uiState;
    public final String heading;
    public final Set primaryOptions;
    public final Set secondaryOptions;
    public final boolean showDivider;
    public final String label;
    public final long startMillis;
    public final long endMillis;
    public final boolean dismissable;
    public final ub.l_2 onSelect;
    public final ub.l_2 onConfirm;
    public final ub.a_2 onCancel;
    public final ub.a_2 onDismiss;

    public ProfileContentLambda(BindInventory bindInventory, String str, Set set, Set set2, boolean z, String str2, long j, long j2, boolean z2, ub.l_2 function1, ub.l_2 function12, ub.a_2 action, ub.a_2 action2, int changedFlags) {
        this.uiState = bindInventory;
        this.heading = str;
        this.primaryOptions = set;
        this.secondaryOptions = set2;
        this.showDivider = z;
        this.label = str2;
        this.startMillis = j;
        this.endMillis = j2;
        this.dismissable = z2;
        this.onSelect = function1;
        this.onConfirm = function12;
        this.onCancel = action;
        this.onDismiss = action2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The change value comes from a fixed constant through y0.q_2.P, not from the num
        // argument, so it is identical on every call.
        int change = y0.q_2.P(805306369);
        EmailBindScreens.conflictStep(this.uiState, this.heading, this.primaryOptions, this.secondaryOptions, this.showDivider, this.label, this.startMillis, this.endMillis, this.dismissable, this.onSelect, this.onConfirm, this.onCancel, this.onDismiss, (y0.p_2) composer, change);
        return kotlin.Unit.INSTANCE;
    }
}
