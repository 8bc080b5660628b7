package app.lessons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The hint icon of the guide's "tap any word" step (material-icons-core has no light bulb: Info). */
val LightbulbIcon: ImageVector get() = Icons.Filled.Info
