/*
 * Replays one composable call as a two-argument callback taking a Composer and a change mask. The
 * same six Object and Function2 fields hold different things depending on kind. Kinds 0 and 1 read
 * them as an AnimationSpec, a modifier, a Boolean and content for BattleAnimations.animatedBubble.
 * Any other kind reads them as a ColorScheme, a message, an onClick and a shape for
 * MessageBanners.messageBanner. The first constructor always builds the banner form with kind 2,
 * and the second takes kind from its caller.
 */
package app.battle;

import app.ui.ColorScheme;
import app.ui.MessageBanners;
import kotlin.Unit;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;

public final class RenderLambda implements Function2 {
    public final int kind;
    /**
     * Holds the banner message String, or the modifier for kinds 0 and 1.
     */
    public final Object $message;
    public final float $messageAlpha;
    /**
     * Holds the ColorScheme for the banner, or the AnimationSpec for kinds 0 and 1.
     */
    public final Object $nightColors;
    /**
     * Holds the banner's onClick Function0, or the visibility Boolean for kinds 0 and 1.
     */
    public final Object $onClick;
    public final Function2 $shape;
    public final int $$changed;
    public final boolean $$dirty;
    /**
     * Forwarded unchanged as the last argument of both composables.
     */
    public final int $$changed$1;

    /**
     * Always sets kind to 2, so invoke takes the default branch and draws the message banner.
     */
    public RenderLambda(ColorScheme colorScheme, String message, float alpha, Function0 onClick, Function2 shape, boolean dirty, int changed, int defaults) {
        this.kind = 2;
        this.$nightColors = colorScheme;
        this.$message = message;
        this.$messageAlpha = alpha;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$$dirty = dirty;
        this.$$changed = changed;
        this.$$changed$1 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.animation.core.AnimationSpec scope = (androidx.compose.animation.core.AnimationSpec) this.$nightColors;
                n1.r_2 modifier = (n1.r_2) this.$message;
                Boolean visible = (Boolean) this.$onClick;
                g1.e_2 content = (g1.e_2) this.$shape;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // Sets bit 0 of the captured mask before passing it through y0.q_2.P. For a
                // captured value of 6 this passes P(7), and for 7 the value stays 7.
                int flags = y0.q_2.P(this.$$changed | 1);
                BattleAnimations.animatedBubble(scope, modifier, visible, this.$messageAlpha, this.$$dirty, content, composer2, flags, this.$$changed$1);
                break;
            }
            case 1: {
                androidx.compose.animation.core.AnimationSpec scope = (androidx.compose.animation.core.AnimationSpec) this.$nightColors;
                n1.r_2 modifier = (n1.r_2) this.$message;
                Boolean visible = (Boolean) this.$onClick;
                g1.e_2 content = (g1.e_2) this.$shape;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = y0.q_2.P(this.$$changed | 1);
                BattleAnimations.animatedBubble(scope, modifier, visible, this.$messageAlpha, this.$$dirty, content, composer2, flags, this.$$changed$1);
                break;
            }
            default: {
                ColorScheme colors = (ColorScheme) this.$nightColors;
                String message = (String) this.$message;
                Function0 onClick = (Function0) this.$onClick;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = y0.q_2.P(this.$$changed | 1);
                MessageBanners.messageBanner(colors, message, this.$messageAlpha, onClick, this.$shape, this.$$dirty, composer2, flags, this.$$changed$1);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The caller picks the kind here. The animation arguments only line up with invoke when kind
     * is 0 or 1; any other kind would cast them as banner arguments.
     */
    public RenderLambda(androidx.compose.animation.core.AnimationSpec scope, n1.r_2 modifier, Boolean visible, float alpha, boolean dirty, g1.e_2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$nightColors = scope;
        this.$message = modifier;
        this.$onClick = visible;
        this.$messageAlpha = alpha;
        this.$$dirty = dirty;
        this.$shape = content;
        this.$$changed = changed;
        this.$$changed$1 = defaults;
    }
}
