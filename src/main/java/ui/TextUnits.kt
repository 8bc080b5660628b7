package ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size in sp (the system font scale applies). */
fun scaledSp(size: Int): TextUnit = size.sp

/** An opaque colour from six hex digits ("F9F9F9"). */
fun colorFromHex(hex: String): Color = Color(0xFF000000 or hex.toLong(16))
