package app.error;

import functions.Action;
import functions.Function2;
import java.util.List;
import kotlin.Unit;
import app.ui3.ProfileScreenKt;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import ui.Modifier;

/**
 * One restart lambda shared by three composables. arity picks the one invoke calls and fixes what
 * first, second and third hold, so each constructor must stay paired with its case. Arity 1, the
 * restart of PlanScreensKt.ProgressBar (a composable that exists nowhere; no caller builds it), had
 * its lines dropped.
 */
public final class ComposableLambda implements Function2 {
    public final int arity;
    public final Action action;
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final boolean visible;
    public final boolean enabled;

    /**
     * Arity 2, reached through the default case: first, second and third are the strings passed to
     * ProfileScreenKt.PromoCard.
     */
    public ComposableLambda(String first, String second, Modifier modifier, String third, boolean visible, boolean enabled, Action action, int changed, int defaults) {
        this.arity = 2;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.visible = visible;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Arity 0: first and second are strings and third is the button list for
     * ButtonComponents.ActionButtons.
     */
    public ComposableLambda(boolean visible, Action action, String first, Modifier modifier, String second, List third, boolean enabled, int changed, int defaults) {
        this.arity = 0;
        this.visible = visible;
        this.action = action;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.arity) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                List list = (List) this.third;
                Composer composer = (Composer) obj;
                // Bit 0 is ORed into the caller's flags, and in ActionButtons it reaches
                // shouldExecute as dirty & 1. The stored defaults pass through unchanged, so
                // defaulted parameters are resolved again on each rerun.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ButtonComponents.ActionButtons(this.visible, this.action, str, this.modifier, str2, list, this.enabled, composer, updateChangedFlags, this.defaults);
                break;
            default:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                Composer composer3 = (Composer) obj;
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.PromoCard(str3, str4, this.modifier, str5, this.visible, this.enabled, this.action, composer3, updateChangedFlags3, this.defaults);
                break;
        }
        return unit2;
    }
}
