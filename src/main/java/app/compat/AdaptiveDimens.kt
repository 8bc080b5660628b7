@file:JvmName("AdaptiveDimens")

package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** A size (dp) by the screen's width: [compact] below 360 dp, [expanded] from 600 dp, [regular] between. */
@Composable
fun select(regular: Float, compact: Float, expanded: Float = regular): Float {
    val width = LocalConfiguration.current.screenWidthDp
    return if (width < 360) compact else if (width >= 600) expanded else regular
}
