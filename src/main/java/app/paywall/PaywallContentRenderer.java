/*
 * Composable content lambda that draws one piece of styled paywall text. Invoking it with a
 * Composer forwards the stored string, text style, long color value, alpha and modifier to
 * PaywallUiKt.StyledText. The second lambda argument is ignored.
 */
package app.paywall;

import app.compat.PaywallUiKt;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import kotlin.Unit;

import app.ui.Modifier;

import app.functions.Function2;

import app.text.TextStyle;

public final class PaywallContentRenderer implements Function2 {
    public final String $type;
    public final TextStyle $placementType;
    public final long $accent;
    public final float $alpha;
    public final Modifier $color;
    public final int $collectResultAs;
    public final int $sourceCode;

    public PaywallContentRenderer(String str, TextStyle textStyle, long j, float f, Modifier modifier, int i, int i2) {
        this.$type = str;
        this.$placementType = textStyle;
        this.$accent = j;
        this.$alpha = f;
        this.$color = modifier;
        this.$collectResultAs = i;
        this.$sourceCode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags are OR'd with 1 and passed through updateChangedFlags before the call
        // re-enters StyledText; $sourceCode is passed unchanged as the last argument.
        PaywallUiKt.StyledText(this.$type, this.$placementType, this.$accent, this.$alpha, this.$color, composer, ComposerUtils.updateChangedFlags(this.$collectResultAs | 1), this.$sourceCode);
        return Unit.INSTANCE;
    }
}
