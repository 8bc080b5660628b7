/*
 * Defers a call to ContentComposables.InfoRow with the text, the x2.g_2 value, colors, alpha and
 * modifier captured at construction, plus the Composer passed to invoke.
 */
package app.share;

import functions.Function2;


import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import ui.Modifier;

import kotlin.Unit;

public final class TextLabelLambda implements Function2 {
    public final String text;
    public final x2.g_2 modifier;
    public final ShareCardStyle colors;
    public final float alpha;
    public final Modifier shape;
    public final int flags;

    public TextLabelLambda(String text, x2.g_2 modifier, ShareCardStyle colors, float alpha,
                           Modifier shape, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.alpha = alpha;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured flags is forced on before updateChangedFlags, so 0 becomes 1 and 3
        // stays 3.
        int i = ComposerUtils.updateChangedFlags(this.flags | 1);
        ContentComposables.InfoRow(text, modifier, colors, alpha, shape, composer, i);
        return Unit.INSTANCE;
    }
}
