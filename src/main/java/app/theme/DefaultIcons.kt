package app.theme

import a2.g_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

/** The icon shown where a named symbol has no icon (AppIcons.named's own fallback). */
object DefaultIcons {
    @JvmField
    val fallback: Lazy<g_2> = lazy { Icons.Filled.Info as g_2 }
}
