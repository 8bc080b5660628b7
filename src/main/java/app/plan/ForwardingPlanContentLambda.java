/*
 * Composable lambda that calls PlanComposablesKt.creationFlow with every captured argument and the
 * Composer it is called with. The changed and default flags it passes are derived from its own
 * fields.
 */
package app.plan;

import com.evvetec.app.model.PlanDuration;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import kotlin.Unit;
import functions.Action;
import functions.Function1;
import functions.Function2;
import ui.Modifier;

public final class ForwardingPlanContentLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String selectedDuration;
    public final PlanDuration duration;
    public final boolean isExpanded;
    public final Action onExpand;
    public final Action onConfirm;
    public final Function1 onSelect;
    /**
     * flags holds the changed bits captured from the caller, and invoke sets bit 0 before passing
     * them on. defaults is forwarded unchanged.
     */
    public final int flags;
    public final int defaults;

    public ForwardingPlanContentLambda(String title, Modifier modifier, String selectedDuration, PlanDuration duration, boolean isExpanded, Action onExpand, Action onConfirm, Function1 onSelect, int flags, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.selectedDuration = selectedDuration;
        this.duration = duration;
        this.isExpanded = isExpanded;
        this.onExpand = onExpand;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For flags 6, 6 | 1 gives 7, which is what updateChangedFlags receives. The incoming
        // Integer is only null-checked.
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        PlanComposablesKt.creationFlow(title, modifier, selectedDuration, duration, isExpanded, onExpand, onConfirm, onSelect, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
