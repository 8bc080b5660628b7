/*
 * Deferred composable call with three shapes picked by the constructor used. content and modifier
 * are Objects and letterSpacing is a long whose meaning changes per variant. invoke casts them
 * back: variant 0 goes to PatternComposables.PatternSentence, 1 to v0.k_2.b with a Painter, and 2
 * to PatternTokenComposables.TokenRow. The fields are final and each constructor stores types
 * matching its own variant, so the casts hold.
 */
package app.error;

import java.util.List;

public final class TextBlock implements ub.p_2 {
    public final int variant;
    public final int flags;
    public final long letterSpacing;
    public final Object modifier;
    public final String text;
    public final Object content;

    /**
     * defaults is not stored. For PatternSentence, invoke uses the fixed word 3073 (0xC01) through
     * y0.q_2.P and passes flags as a plain argument.
     */
    public TextBlock(String text, List content, n1.r_2 modifier, long letterSpacing, int flags, int defaults) {
        this.variant = 0;
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.letterSpacing = letterSpacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                n1.r_2 m = (n1.r_2) this.modifier;
                y0.p_2 composer = (y0.p_2) composerObj;
                int changedFlags = y0.q_2.P(3073);
                PatternComposables.PatternSentence(this.text, (List) this.content, m, this.letterSpacing, this.flags, composer, changedFlags);
                break;
            }
            // Variants 1 and 2 set bit 0 of the stored flags before y0.q_2.P.
            case 1: {
                androidx.compose.ui.graphics.painter.Painter icon = (androidx.compose.ui.graphics.painter.Painter) this.content;
                n1.r_2 m2 = (n1.r_2) this.modifier;
                y0.p_2 composer2 = (y0.p_2) composerObj;
                int changedFlags2 = y0.q_2.P(this.flags | 1);
                v0.k_2.b(icon, this.text, m2, this.letterSpacing, composer2, changedFlags2);
                break;
            }
            default: {
                List list = (List) this.content;
                ub.l_2 onModifierOverrides = (ub.l_2) this.modifier;
                y0.p_2 composer3 = (y0.p_2) composerObj;
                int changedFlags3 = y0.q_2.P(this.flags | 1);
                app.home.PatternTokenComposables.TokenRow(list, this.text, this.letterSpacing, onModifierOverrides, composer3, changedFlags3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * letterSpacing holds maxHeight and modifier holds the ub.l_2 callback. Note that the argument
     * order differs from the other constructors.
     */
    public TextBlock(List patternTokens, String text, long maxHeight, ub.l_2 onModifierOverrides, int flags) {
        this.variant = 2;
        this.content = patternTokens;
        this.text = text;
        this.letterSpacing = maxHeight;
        this.modifier = onModifierOverrides;
        this.flags = flags;
    }

    /**
     * content holds the Painter, which is passed with text, modifier and the long to v0.k_2.b.
     */
    public TextBlock(androidx.compose.ui.graphics.painter.Painter icon, String text, n1.r_2 modifier, long letterSpacing, int flags) {
        this.variant = 1;
        this.content = icon;
        this.text = text;
        this.modifier = modifier;
        this.letterSpacing = letterSpacing;
        this.flags = flags;
    }
}
