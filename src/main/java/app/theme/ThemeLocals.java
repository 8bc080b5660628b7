package app.theme;

/** The theme's composition locals under the name the decompiled screens read; la/ThemeLocals.kt declares them. */
public final class ThemeLocals {
    /** True while the app shows its dark theme (ThemeManager provides it). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal darkTheme = la.ThemeLocalsKt.getLocalDarkTheme();

    public static final androidx.compose.runtime.ProvidableCompositionLocal isDark = darkTheme;

    public static final androidx.compose.runtime.ProvidableCompositionLocal darkMode = darkTheme;   // ContentComposables
}
