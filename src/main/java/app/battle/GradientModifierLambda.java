/*
 * Composable modifier transform that adds a shadow drawn by ShadowDrawer when ContentColorLocal
 * reads false and left is positive. In every other case it returns the incoming modifier
 * unchanged. The ShadowDrawer is remembered in the composer's slot table and rebuilt only when one
 * of the four floats changes.
 */
package app.battle;

import app.study.ShadowDrawer;
import la.ContentColorLocal;
import androidx.compose.ui.Modifier;
import r1.ClipModifiers;
import app.functions.ComposeContent3;
import ub.Function1;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;

public final class GradientModifierLambda implements ComposeContent3 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public GradientModifierLambda(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Modifier result = (Modifier) modifierArg;
        composer.beginGroup(-618153580);
        // The shadow is only added when the local flag is off and the left value is positive.
        if (composer.consume(ContentColorLocal.LOCAL).booleanValue()) {
            // Both skip paths open the same group key, so the slot layout stays the same whichever
            // of them runs.
            composer.beginGroup(1406509722);
        } else {
            float leftValue = this.left;
            if (leftValue <= 0.0f) {
                composer.beginGroup(1406509722);
            } else {
                composer.beginGroup(1406557803);
                float topValue = this.top;
                boolean changed = composer.changed(topValue);
                float rightValue = this.right;
                boolean changedWithRight = changed | composer.changed(rightValue);
                float bottomValue = this.bottom;
                // The non-short-circuit | makes every changed() call run even after an earlier one
                // reports true.
                boolean anyChanged = changedWithRight | composer.changed(bottomValue) | composer.changed(leftValue);
                Object nextSlot = composer.nextSlot();
                // A slot that still holds ComposerEmpty.EMPTY means nothing has been stored yet,
                // so the drawer is created even when no value changed.
                if (anyChanged || nextSlot == ComposerEmpty.EMPTY) {
                    // The drawer takes the values in the order top, right, bottom, left, not in
                    // field order.
                    nextSlot = new ShadowDrawer(topValue, rightValue, bottomValue, leftValue, 1);
                    composer.updateValue(nextSlot);
                }
                result = ClipModifiers.withShadow(modifier, (Function1) nextSlot);
            }
        }
        // The two endGroup calls close the branch group and then the outer group opened at the
        // start.
        composer.endGroup(false);
        composer.endGroup(false);
        return result;
    }
}
