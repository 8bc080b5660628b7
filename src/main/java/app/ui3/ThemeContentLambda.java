/*
 * Builds one of two composable bodies. Kind 0 draws an icon button whose click action is an
 * ActionDispatcher built from the scenario and both states. Any other kind draws an
 * account-actions block with a link-opening action and a profile click action. Both bodies
 * remember their actions in the composer so recompositions reuse the same objects, and both skip
 * their group when the change flags allow.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import app.compat.AnimationUtils;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.MutableState2;
import app.error.OpenLinkAction;
import app.functional.Action;
import app.functional.Function2;
import app.home.ActionDispatcher;
import app.model.CustomScenario;
import app.theme.DialogTheme;
import app.ui.graphics.Color2;
import kotlin.Unit;

/**
 * Composable content; {@link #target} is a scenario for kind 0 and a context otherwise.
 */
public final class ThemeContentLambda implements Function2 {

    public final int kind;
    /**
     * Cast where it is used: a target that is not a CustomScenario with kind 0, or not a Context
     * otherwise, throws ClassCastException.
     */
    public final Object target;
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;

    public ThemeContentLambda(Object target, MutableState2 primaryState, MutableState2 secondaryState, int kind) {
        this.kind = kind;
        this.target = target;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                CustomScenario scenario = (CustomScenario) target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    androidx.compose.ui.graphics.vector.ImageVector normal = DialogTheme.icon();
                    long tint = AnimationUtils.themed(Color2.fromArgb(4294916912L), Color2.fromArgb(4294919482L), composer);
                    boolean changed = composer.changed(scenario);
                    Object remembered = composer.rememberedValue();
                    // The dispatcher is rebuilt on first composition, when the slot still holds
                    // ComposerEmpty.EMPTY, or when the scenario has changed. The two states are
                    // not compared, so a new pair of states alone does not rebuild it.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActionDispatcher(scenario, primaryState, secondaryState, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    ScenarioSettingsKt.IconActionButton(normal, tint, (Action) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Context ctx = (Context) target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Casts primaryState's value to Boolean and negates it before passing it on. A
                    // null value or a non-Boolean value throws here.
                    boolean fontScale = !((Boolean) primaryState.getValue()).booleanValue();
                    // The OpenLinkAction is keyed on the context, so a different context produces
                    // a new action.
                    boolean changed = composer.changed(ctx);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new OpenLinkAction(ctx, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onManageBilling = (Action) remembered;
                    // The next slot is checked only for EMPTY, so the ProfileClickAction is
                    // created once and kept even if secondaryState is later replaced.
                    Object rememberedClick = composer.rememberedValue();
                    if (rememberedClick == ComposerEmpty.EMPTY) {
                        rememberedClick = new ProfileClickAction(secondaryState, 14);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    ProfileScreens.accountActions(fontScale, onManageBilling, (Action) rememberedClick, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
