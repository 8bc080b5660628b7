/*
 * Theme color helpers for battle screens that return packed color longs, most of them by passing a
 * pair of colors to AnimationUtils.animateColor or lightOrDark. The two lightOrDark helpers take
 * the light value first and the dark value second. dividerColor instead picks a fixed color from
 * ContentColorLocal. Two spacing constants sit alongside.
 */
package app.battle;

import la.ContentColorLocal;
import app.compat.AnimationUtils;
import u1.AlphaKt;
import u1.Color2;
import app.compose.state.Composer;

public abstract class ThemeColors {
    public static final float smallSpacing = 16;
    public static final float largeSpacing = 20;

    public static long brandColor(Composer composer) {
        return AnimationUtils.animateColor(Color2.fromLong(4294901502L), Color2.fromLong(4279505940L), composer);
    }

    public static long brandGradient(Composer composer) {
        // Each color carries its own alpha, 0.29 and 0.6, before the animation.
        return AnimationUtils.animateColor(AlphaKt.withAlpha(0.29f, Color2.fromLong(4282137667L)), AlphaKt.withAlpha(0.6f, Color2.fromLong(4283716696L)), composer);
    }

    public static long dividerColor(Composer composer) {
        // Reads ContentColorLocal directly and returns a fixed color with no animation.
        if (composer.consume(ContentColorLocal.LOCAL).booleanValue()) {
            return AlphaKt.colorLight;
        }
        return AlphaKt.colorDark;
    }

    public static long panelColor(Composer composer) {
        return AnimationUtils.animateColor(Color2.fromLong(4293980400L), Color2.fromLong(4278190080L), composer);
    }

    public static long highlightColor(Composer composer) {
        // The 0.12 alpha is applied after the animation, so both colors are faded by the same
        // factor.
        return AlphaKt.withAlpha(0.12f, AnimationUtils.animateColor(Color2.fromLong(4294916912L), Color2.fromLong(4294919482L), composer));
    }

    public static long shadowColor(Composer composer) {
        // Here the alpha is applied to each color before the animation, 0.12 and 0.24, on the same
        // base color.
        return AnimationUtils.animateColor(AlphaKt.withAlpha(0.12f, Color2.fromLong(4285953664L)), AlphaKt.withAlpha(0.24f, Color2.fromLong(4285953664L)), composer);
    }

    /** Text on the accent (the monochrome fill): white on light, black on dark. */
    public static long onAccentColor(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(Color2.fromLong(4294967295L), Color2.fromLong(4278190080L), composer);
    }

    /** A card's fill (the battle's quote bar): light grey on light, dark grey on dark. */
    public static long cardColor(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(Color2.fromLong(4294112247L), Color2.fromLong(4280032286L), composer);
    }
}
