package design

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing steps of the readable Kotlin screens (the reader, the pattern library). */
object Dimens {
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 12.dp
    val spacingLarge: Dp = 16.dp
    val sectionGap: Dp = 24.dp
    val screenBottomPadding: Dp = 40.dp
}

object Corners {
    val small: Dp = 6.dp
}

object AppTypography {
    @JvmStatic fun caption(): TextStyle = TextStyle(fontSize = 12.sp)
}

/** True while the app draws its dark theme (la.LocalDarkTheme). */
val LocalDarkMode: ProvidableCompositionLocal<Boolean> get() = la.LocalDarkTheme
