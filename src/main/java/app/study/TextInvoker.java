/*
 * Composable body that redraws auto-sized text. invoke casts its first argument to the Composer
 * and calls CompletionScreens.AutoSizeText with the stored text, font size, font family, color,
 * line height, modifier and line limits.
 */
package app.study;

import kotlin.Unit;
import ub.Function2;
import app.compose.state.Composer;

public final class TextInvoker implements Function2 {
    public final String text;
    public final float fontSize;
    public final b3.k_2 fontFamily;
    public final long color;
    public final float lineHeight;
    public final n1.r_2 modifier;
    public final int minLines;
    public final int maxLines;
    public final int changedBits;
    public final int extraFlags;

    public TextInvoker(String text, float fontSize, b3.k_2 fontFamily, long color, float lineHeight, n1.r_2 modifier, int minLines, int maxLines, int changedBits, int extraFlags) {
        this.text = text;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.color = color;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored changed bits before calling y0.q_2.P: 6 becomes 7, and
        // 7 stays 7. extraFlags is passed on untouched.
        int changed = y0.q_2.P(this.changedBits | 1);
        CompletionScreens.AutoSizeText(this.text, this.fontSize, this.fontFamily, this.color, this.lineHeight, this.modifier, this.minLines, this.maxLines, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
