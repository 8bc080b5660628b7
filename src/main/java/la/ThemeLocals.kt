package la

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector

/** True while the app draws its dark theme; AppEntry's theme provides it. */
val LocalDarkTheme = staticCompositionLocalOf { false }

/** The envelope on the "Continue with Email" button. */
val MailIcon: ImageVector get() = Icons.Filled.Email
