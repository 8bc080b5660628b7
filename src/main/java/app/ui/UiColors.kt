package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.AnimationUtils
import app.compat.LocalizedStrings
import app.compat.adaptiveColor

/** Main text: near-black on light, white on dark. */
@Composable
fun textPrimaryColor(): Color = adaptiveColor(Color(0xFF1A1A1A), Color.White)

/** Secondary text: grey 666666 on light, ABABAB on dark. */
@Composable
fun textSecondaryColor(): Color = adaptiveColor(Color(0xFF666666), Color(0xFFABABAB))

/** Page background: F0F0F0 on light, black on dark. */
@Composable
fun backgroundColor(): Color = adaptiveColor(Color(0xFFF0F0F0), Color.Black)

/** Hairline borders of cards and fields. */
@Composable
fun borderColor(): Color = adaptiveColor(Color(0x1F000000), Color(0x3DFFFFFF))

/** The icon size for Kotlin's Modifier.size (the app's icons sit in square viewports). */
fun iconSize(size: Number, icon: ImageVector?): Dp = size.toFloat().dp

fun iconSize(size: Dp, icon: ImageVector?): Dp = size

/** The catalogue text for key with its format arguments filled in. */
fun localizedFormat(key: String, vararg args: Any?): String = LocalizedStrings.formatString(key, *args)

/** The light or the dark colour (packed longs) for callers that pass their composer. */
object ThemeColors {
    @JvmStatic fun adaptive(light: Long, dark: Long, composer: Composer): Long = AnimationUtils.lightOrDark(light, dark, composer)

    /** The word chips' status colours: due for review orange, urgent red, then outline, text and surface colours. */
    val review: Color @Composable get() = adaptiveColor(Color(0xFFFF9500), Color(0xFFFF9F0A))
    val urgent: Color @Composable get() = adaptiveColor(Color(0xFFFF3B30), Color(0xFFFF453A))
    val outline: Color @Composable get() = adaptiveColor(Color(0xFFE0E0E0), Color(0xFF3A3A3C))
    val textPrimary: Color @Composable get() = textPrimaryColor()
    val textSecondary: Color @Composable get() = textSecondaryColor()
    val surface: Color @Composable get() = adaptiveColor(Color.White, Color(0xFF2C2C2E))
    val textDisabled: Color @Composable get() = adaptiveColor(Color(0xFFB0B0B0), Color(0xFF6E6E73))
}

/** Tertiary text (hints, footnotes): 3C3C43 at 30 % on light, EBEBF5 at 30 % on dark. */
@Composable
fun textTertiaryColor(): Color = adaptiveColor(Color(0x4D3C3C43), Color(0x4DEBEBF5))

/** Text on the accent fill: white in both themes. */
@Composable
fun onAccentColor(): Color = Color.White

/** The memory-state colours of the study progress segments: remembered green, fuzzy orange, forgotten red. */
@Composable
fun rememberedColor(): Color = adaptiveColor(Color(0xFF34C759), Color(0xFF30D158))

@Composable
fun fuzzyColor(): Color = adaptiveColor(Color(0xFFFF9500), Color(0xFFFF9F0A))

@Composable
fun forgottenColor(): Color = adaptiveColor(Color(0xFFFF3B30), Color(0xFFFF453A))

/** A segment not reached yet: light grey on light, dark grey on dark. */
@Composable
fun inactiveColor(): Color = adaptiveColor(Color(0xFFD1D1D6), Color(0xFF3A3A3C))
