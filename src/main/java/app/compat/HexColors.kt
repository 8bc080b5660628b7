package app.compat

import androidx.compose.ui.graphics.Color

/** The colour written as "#RRGGBB" or "#AARRGGBB" (the '#' may be left out). */
fun hexColor(hex: String): Color = Color(AnimationUtils.parseHexColor(hex).toULong())
