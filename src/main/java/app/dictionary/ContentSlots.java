/*
 * Composable content lambda that calls CoverFromName again with the captured name, shape, variant,
 * three actions and changed bits, using the Composer it is given. Either mode value takes the same
 * path.
 */
package app.dictionary;

import kotlin.Unit;
import functions.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

public final class ContentSlots implements Function2 {
    public final int mode;
    public final String name;
    public final f0.e_2 shape;
    public final int variant;
    public final ub.a_2 primaryAction;
    public final ub.a_2 secondaryAction;
    public final ub.a_2 tertiaryAction;
    /**
     * Changed-flag bits captured from the calling composition. invoke sets their lowest bit and
     * passes the result through updateChangedFlags before each call.
     */
    public final int changedBits;

    public ContentSlots(String name, f0.e_2 shape, int variant, ub.a_2 primaryAction, ub.a_2 secondaryAction, ub.a_2 tertiaryAction, int changedBits, int mode) {
        this.mode = mode;
        this.name = name;
        this.shape = shape;
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $i$f$updateChangedFlags;
        int i = this.mode;
        if (i == 0) {
            Composer composer2 = (Composer)composer;
            ((Integer)changed).getClass();
            $i$f$updateChangedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            WordbookScreensKt.CoverFromName(name, shape, variant, primaryAction, secondaryAction, tertiaryAction, composer2, $i$f$updateChangedFlags);
        } else {
            Composer composer2 = (Composer)composer;
            ((Integer)changed).getClass();
            $i$f$updateChangedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            WordbookScreensKt.CoverFromName(name, shape, variant, primaryAction, secondaryAction, tertiaryAction, composer2, $i$f$updateChangedFlags);
        }
        return Unit.INSTANCE;
    }
}
