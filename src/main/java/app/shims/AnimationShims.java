package app.shims;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose animation members in the shapes R8 left in the readable-twin screens (AssessmentContent):
 * the specs arrive typed as AnimationSpec, and the defaults R8 dropped are passed again.
 */
public final class AnimationShims {
    private AnimationShims() {
    }

    /** Transitions.fadeIn(spec, mask): fadeIn with its default initial alpha. */
    public static EnterTransition fadeIn(AnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn((FiniteAnimationSpec) spec, 0f);
    }

    /** Transitions.fadeOut(spec, mask): fadeOut with its default target alpha. */
    public static ExitTransition fadeOut(AnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut((FiniteAnimationSpec) spec, 0f);
    }

    /** Transitions.expandVertically(spec, initialHeight): from the bottom edge, clipped (its defaults). */
    public static EnterTransition expandVertically(AnimationSpec spec, Function1 initialHeight) {
        return EnterExitTransitionKt.expandVertically((FiniteAnimationSpec) spec, Alignment.Companion.getBottom(), true, initialHeight);
    }

    /** Transitions.shrinkVertically(spec, targetHeight): towards the bottom edge, clipped (its defaults). */
    public static ExitTransition shrinkVertically(AnimationSpec spec, Function1 targetHeight) {
        return EnterExitTransitionKt.shrinkVertically((FiniteAnimationSpec) spec, Alignment.Companion.getBottom(), true, targetHeight);
    }

    /** o.j_2.a(state, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed): AnimatedContent, a null argument taking its default. */
    public static void animatedContent(Object state, Modifier modifier, Function1 transitionSpec, Alignment alignment, String label, Function1 contentKey,
            Function4 content, Composer composer, int changed) {
        AnimatedContentKt.AnimatedContent(state, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed,
                (modifier == null ? 2 : 0) | (transitionSpec == null ? 4 : 0) | (alignment == null ? 8 : 0) | (label == null ? 16 : 0) | (contentKey == null ? 32 : 0));
    }
}
