package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** True while the app draws its dark theme (la.LocalDarkTheme, read from Java as ThemeLocalsKt.LocalDarkTheme). */
@JvmField
val LocalDarkTheme: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
