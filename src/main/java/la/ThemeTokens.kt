package la

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's body text at a size (sp), in the system sans-serif. */
fun appFont(size: Number): TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = size.toFloat().sp)

/** Headlines at a size (sp). */
fun displayFont(size: Number): TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = size.toFloat().sp, fontWeight = FontWeight.Bold)

val checkIcon: ImageVector get() = Icons.Filled.Check
val closeIcon: ImageVector get() = Icons.Filled.Close
val chevronDownIcon: ImageVector get() = Icons.Filled.KeyboardArrowDown
val chevronUpIcon: ImageVector get() = Icons.Filled.KeyboardArrowUp

/** The dark-theme flag as ContentColorLocal.LOCAL. */
object ContentColorLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<Boolean> = LocalDarkTheme
}

/** Icons by symbol name (app.theme.AppIcons.named). */
object IconRegistry {
    @JvmStatic fun find(name: String?): ImageVector = app.theme.AppIcons.named(name)
}

/** The icon shown where a named symbol has none (app.theme.DefaultIcons). */
object DefaultIcons {
    @JvmField val fallback: Lazy<ImageVector> = app.theme.DefaultIcons.fallback
}
