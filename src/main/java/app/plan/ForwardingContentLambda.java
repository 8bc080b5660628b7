/*
 * Composable lambda that calls PlanComposablesKt.assessmentNextButton with its captured text,
 * enabled and loading flags, colors, action and modifier, plus the Composer it is called with.
 */
package app.plan;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import kotlin.Unit;
import functions.Action;
import functions.Function2;
import ui.Modifier;

public final class ForwardingContentLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final long color;
    public final long textColor;
    public final Action onClick;
    public final Modifier modifier;

    /**
     * The flags argument is not stored; invoke always derives the changed value from 1.
     */
    public ForwardingContentLambda(String text, boolean enabled, boolean loading, long color, long textColor, Action onClick, Modifier modifier, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.color = color;
        this.textColor = textColor;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The value sent on is updateChangedFlags(1)
        // and does not depend on that argument.
        int changed = ComposerUtils.updateChangedFlags(1);
        PlanComposablesKt.assessmentNextButton(text, enabled, loading, color, textColor, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
