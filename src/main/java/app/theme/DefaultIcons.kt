package app.theme

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

/** The icon shown where a named symbol has no icon (AppIcons.named's own fallback). */
object DefaultIcons {
    @JvmField
    val fallback: Lazy<ImageVector> = lazy { Icons.Filled.Info as ImageVector }
}
