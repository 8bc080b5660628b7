package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compat.adaptiveColor

/** The app's dialog as MainTabs calls it (its request dialog): a rounded card over the screen. */
object ContentColorLocal {
    /** While [visible], shows [content] in a dialog card; back or a tap outside calls [onDismiss]. */
    @JvmStatic
    @Composable
    fun show(visible: Boolean, onDismiss: () -> Unit, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
        if (!visible) return
        Dialog(onDismissRequest = onDismiss) {
            Column(
                (modifier ?: Modifier)
                    .clip(RoundedCornerShape(16.dp))
                    .background(adaptiveColor(Color.White, Color(0xFF1C1C1E)))
                    .padding(20.dp),
                content = content
            )
        }
    }
}
