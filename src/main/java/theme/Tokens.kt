package theme

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's spacing steps (Dp); the paddings that decompiled Java reads are plain floats (dp). */
object Spacing {
    val xxs: Dp = 2.dp
    val xs: Dp = 4.dp
    val sm: Dp = 8.dp
    val md: Dp = 12.dp
    val lg: Dp = 16.dp
    val xl: Dp = 24.dp
    val xxl: Dp = 32.dp
    val screen: Dp = 20.dp
    const val horizontalPadding = 16f
    const val verticalPadding = 12f
    val badgeHorizontal: Dp = 10.dp
    val badgeVertical: Dp = 5.dp
    val badgeGap: Dp = 6.dp
}

/** Corner radii of buttons, cards and badges. */
object Radius {
    val button: Dp = 14.dp
    val card: Dp = 16.dp
    val badge: Dp = 6.dp
}

/** The app's animation specs. */
object Motion {
    @JvmField val fade: FiniteAnimationSpec<Float> = tween(250)
    @JvmField val standard: AnimationSpec<Float> = spring()
    @JvmStatic fun slide(): FiniteAnimationSpec<IntOffset> = tween(300)
}

/** Paddings and gaps that decompiled Java reads as floats (dp). */
object Dimens {
    const val startPadding = 16f
    const val topPadding = 12f
    const val verticalPadding = 12f
    const val itemSpacing = 8f
    const val cornerRadius = 12f
    const val spacingTiny = 4f
    const val spacingXSmall = 4f
    const val spacingSmall = 8f
    const val spacingMedium = 12f
    const val spacingLarge = 16f
    const val spacingXLarge = 24f
}

/** The dark-theme flag under the names the decompiled screens read it by (la.LocalDarkTheme). */
object ContentColorLocal {
    @JvmField val local: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
    @JvmField val darkTheme: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
}

object DarkModeLocal {
    @JvmField val local: ProvidableCompositionLocal<Boolean> = la.LocalDarkTheme
}

/** True while the app draws its dark theme. */
val LocalDarkTheme: ProvidableCompositionLocal<Boolean> get() = la.LocalDarkTheme

/** Text styles of the app's screens. */
object TextStyles {
    @JvmStatic fun body(): graphics.TextStyle = TextStyle(fontSize = 15.sp) as graphics.TextStyle
}

@Composable
fun bodyStyle(): TextStyle = TextStyle(fontSize = 15.sp)

@Composable
fun buttonStyle(): TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

@Composable
fun captionStyle(): TextStyle = TextStyle(fontSize = 12.sp)

@Composable
fun titleStyle(): TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)

/** The back icon of UpdateButtons' title bar, as it names it (SpinnerState.create()): the app's back arrow. */
object SpinnerState {
    @JvmStatic fun create(): androidx.compose.ui.graphics.vector.ImageVector = app.theme.AppIcons.ArrowBack
}
