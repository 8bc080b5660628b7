/*
 * Theme colour accessors. Each method either calls AnimationUtils.lightOrDark with a light-theme
 * value and a dark-theme value, or forwards to a method that does, except onAccentColor, which
 * ignores the composer. Several roles share one pair through forwarding, but some methods repeat
 * another method's literals instead, so an edit to one does not reach the other. Methods take
 * either y0.p_2 or androidx Composer.
 */
package app.compat;

public abstract class ColorSchemesKt {
    /**
     * Both values are plain opaque constants, unlike the pairs below that go through u1.u_2.c with
     * a float.
     */
    public static long amberColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4288716960L), u1.e0_2.d(4287532691L), composer);
    }

    /** The warning amber (the daily goal's "above 60" hint): orange on light, a lighter amber on dark. */
    public static long warningColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294940672L), u1.e0_2.d(4294947584L), composer);
    }

    /**
     * Both values come from u1.u_2.c, with 0.29 on light and 0.6 on dark; the light base is the
     * one the gray methods below also use.
     */
    public static long blueAccentColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.29f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4283716696L)), composer);
    }

    /**
     * errorColor repeats these exact literals instead of calling this method, so editing one pair
     * leaves the other unchanged.
     */
    public static long coralColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer);
    }

    /**
     * secondaryText repeats this exact pair with its own literals; an edit here does not reach it.
     */
    public static long cyanAccentColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4284900966L), u1.e0_2.d(4289440683L), composer);
    }

    /**
     * The variant below uses the same bases with larger floats: 0.1 instead of 0.05, and 0.2
     * instead of 0.12.
     */
    public static long darkSurfaceColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.05f, u1.u_2.b), u1.u_2.c(0.12f, u1.u_2.d), composer);
    }

    public static long darkSurfaceVariantColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.1f, u1.u_2.b), u1.u_2.c(0.2f, u1.u_2.d), composer);
    }

    /**
     * Uses the same bases as mutedGrayColor and softGrayColor but the lowest floats, 0.18 on light
     * and 0.16 on dark; primaryButton's disabled dark fill is this dark value.
     */
    public static long grayOutlineColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.18f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.16f, u1.e0_2.d(4293651445L)), composer);
    }

    /**
     * One base colour serves both themes, and only the float changes, from 0.12 to 0.24;
     * outlineColor forwards here.
     */
    public static long lightOutlineColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.12f, u1.e0_2.d(4285953664L)), u1.u_2.c(0.24f, u1.e0_2.d(4285953664L)), composer);
    }

    /**
     * Holds the same two constants as monochromeLightColor in swapped order, so the two never
     * match within a theme. titleColor and contentColor forward here.
     */
    public static long monochromeDarkColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
    }

    public static long monochromeLightColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer);
    }

    /**
     * mutedGrayColor, softGrayColor and grayOutlineColor differ only in the float, 0.6, 0.3 and
     * 0.18/0.16; bodyColor and mutedColor forward here.
     */
    public static long mutedGrayColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer);
    }

    /**
     * Its constants differ from warningColor's; the two are independent pairs.
     */
    public static long peachColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294939904L), u1.e0_2.d(4294942474L), composer);
    }

    /**
     * The dark value is the same constant as fieldBackground's dark value.
     */
    public static long redAccentColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294111991L), u1.e0_2.d(4280032286L), composer);
    }

    /**
     * successColor repeats this pair with its own literals.
     */
    public static long slateColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4281648985L), u1.e0_2.d(4281389400L), composer);
    }

    public static long softGrayColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.u_2.c(0.3f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.3f, u1.e0_2.d(4293651445L)), composer);
    }

    /**
     * The light value equals primaryText's light value, and the dark value is u1.u_2.d, which is
     * darkSurfaceColor's dark base.
     */
    public static long tealColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4279900698L), u1.u_2.d, composer);
    }

    /** The error page's title: the monochrome pair. */
    public static long titleColor(y0.p_2 composer) {
        return monochromeDarkColor(composer);
    }

    /** The error page's description and retry link. */
    public static long bodyColor(y0.p_2 composer) {
        return mutedGrayColor(composer);
    }

    /** The error page's detail line, quieter than the description. */
    public static long detailColor(y0.p_2 composer) {
        return softGrayColor(composer);
    }

    /** Main text: near-black on light, white on dark. */
    public static long primaryText(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4279900698L), u1.e0_2.d(4294967295L), composer);
    }

    /**
     * primaryTextColor, secondaryTextColor, dangerColor and backgroundColor are pure aliases that
     * forward the same Composer.
     */
    public static long primaryTextColor(androidx.compose.runtime.Composer composer) {
        return primaryText(composer);
    }

    /** Secondary text: grey 666666 on light, ABABAB on dark. */
    public static long secondaryText(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4284900966L), u1.e0_2.d(4289440683L), composer);
    }

    public static long secondaryTextColor(androidx.compose.runtime.Composer composer) {
        return secondaryText(composer);
    }

    /** Icons and spinners drawn in the text colour: the monochrome pair. */
    public static long contentColor(androidx.compose.runtime.Composer composer) {
        // The cast throws ClassCastException if the Composer is not a y0.p_2; mutedColor and
        // outlineColor cast the same way.
        return monochromeDarkColor((y0.p_2) composer);
    }

    public static long mutedColor(androidx.compose.runtime.Composer composer) {
        return mutedGrayColor((y0.p_2) composer);
    }

    public static long outlineColor(androidx.compose.runtime.Composer composer) {
        return lightOutlineColor((y0.p_2) composer);
    }

    /** Errors and destructive actions: system red. */
    public static long errorColor(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer);
    }

    public static long dangerColor(androidx.compose.runtime.Composer composer) {
        return errorColor(composer);
    }

    /** Success marks: system green. */
    public static long successColor(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4281648985L), u1.e0_2.d(4281389400L), composer);
    }

    /** Page background: F0F0F0 on light, black on dark. */
    public static long background(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer);
    }

    public static long backgroundColor(androidx.compose.runtime.Composer composer) {
        return background(composer);
    }

    /** Cards on the page background. */
    public static long cardBackground(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer);
    }

    /** Text fields and grouped rows: E7E7E9 on light, 1C1C1E on dark. */
    public static long fieldBackground(androidx.compose.runtime.Composer composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(4293388265L), u1.e0_2.d(4280032286L), composer);
    }

    /** Text on the accent fill (UiColors.kt onAccentColor): white in both themes. */
    public static long onAccentColor(y0.p_2 composer) {
        // The result is the same in both themes and equals monochromeLightColor's light value.
        return u1.e0_2.d(4294967295L);
    }

    /** The accent (IconSizes.kt accentColor): 007AFF on light, 0A84FF on dark. */
    public static long accentColor(y0.p_2 composer) {
        return AnimationUtils.lightOrDark(u1.e0_2.d(0xFF007AFFL), u1.e0_2.d(0xFF0A84FFL), composer);
    }
}
