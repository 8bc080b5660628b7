/*
 * Supplies text styles and theme-dependent colors for composable screens. The text style getters
 * return fixed ShareTextStyle constants. The semantic color getters take the app's Composer type,
 * parse a hex pair on every call and let AnimationUtils.lightOrDark choose between them. The alias
 * methods take the androidx Composer and pass caller-given pairs, or ColorSchemesKt lookups,
 * straight through.
 */
package app.compat;

import app.compose.state.Composer;
import app.config.ShareTextStyle;

public abstract class ThemeColors {

    // ------------------------------------------------------
    // Text styles
    // ------------------------------------------------------

    public static ShareTextStyle getTextStyleCaption() {
        return ShareTextStyle.CAPTION;
    }

    public static ShareTextStyle getTextStyleBody() {
        return ShareTextStyle.BODY;
    }

    // ------------------------------------------------------
    // Semantic colors
    // ------------------------------------------------------

    public static long getBackgroundColor(Composer composer) {
        // The first argument is the light-theme color and the second the dark-theme one; the same
        // order holds for every lightOrDark call here.
        return AnimationUtils.lightOrDark(AnimationUtils.parseHexColor("#F0F0F0"), AnimationUtils.parseHexColor("#000000"), composer);
    }

    public static long getSurfaceColor(Composer composer) {
        return AnimationUtils.lightOrDark(AnimationUtils.parseHexColor("#E7E7E9"), AnimationUtils.parseHexColor("#1C1C1E"), composer);
    }

    public static ShareTextStyle getTextStyleTitle() {
        return ShareTextStyle.TITLE;
    }

    public static long getSecondaryColor(Composer composer) {
        return AnimationUtils.lightOrDark(AnimationUtils.parseHexColor("#666666"), AnimationUtils.parseHexColor("#ABABAB"), composer);
    }

    public static ShareTextStyle getTextStyleHeadline() {
        return ShareTextStyle.HEADLINE;
    }

    public static ShareTextStyle getTextStyleLabel() {
        return ShareTextStyle.LABEL;
    }

    // ------------------------------------------------------
    // Light/dark pairs under the names the screens call
    // ------------------------------------------------------

    public static long fromHex(String hex) {
        // Returns the color in the packed long form that the light/dark helpers below take.
        return AnimationUtils.parseHexColor(hex);
    }

    /**
     * adaptive, forTheme and dayNight are the same call under three names and behave identically.
     */
    public static long adaptive(long light, long dark, androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(light, dark, composer);
    }

    public static long forTheme(long light, long dark, androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(light, dark, composer);
    }

    public static long dayNight(long light, long dark, androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(light, dark, composer);
    }

    public static long primaryText(androidx.compose.runtime.Composer composer) {
        return ColorSchemesKt.primaryText(composer);
    }

    public static long secondaryText(androidx.compose.runtime.Composer composer) {
        return ColorSchemesKt.secondaryText(composer);
    }

    /**
     * surface reads fieldBackground from ColorSchemesKt rather than getSurfaceColor's hex pair, so
     * the two surface getters come from different sources.
     */
    public static long surface(androidx.compose.runtime.Composer composer) {
        return ColorSchemesKt.fieldBackground(composer);
    }

    public static long background(androidx.compose.runtime.Composer composer) {
        return ColorSchemesKt.background(composer);
    }
}
