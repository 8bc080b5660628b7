/*
 * Captures every argument of one DayIndicator call, including the caller's changed and default bit
 * masks, so the call can be rerun later through invoke with only a composer. The second invoke
 * argument is ignored and Unit is returned.
 */
package app.error;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.functions.Function2;
import kotlin.Unit;
import app.ui.compose.Modifier;

public final class LabelContent implements Function2 {
    public final String text;

    public final double fontSize;
    public final boolean isBold;
    public final boolean isItalic;
    public final Modifier modifier;
    public final boolean isCentered;
    public final float lineHeight;
    public final int changedFlags;
    public final int defaultFlags;

    public LabelContent(String text, double fontSize, boolean isBold, boolean isItalic, Modifier modifier,
                       boolean isCentered, float lineHeight, int changedFlags, int defaultFlags) {
        this.text = text;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.modifier = modifier;
        this.isCentered = isCentered;
        this.lineHeight = lineHeight;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The stored changed mask is ORed with 1 before updateChangedFlags, while defaultFlags is
        // forwarded as is; for example, a stored mask of 6 becomes 7 before conversion.
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        PatternComposables.DayIndicator(this.text, this.fontSize, this.isBold, this.isItalic, this.modifier,
                this.isCentered, this.lineHeight, ((Composer)composer), flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
