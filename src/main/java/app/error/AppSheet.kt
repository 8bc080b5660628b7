package app.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shims.asFunction

/** How an AppSheet looks: the standard sheet fits its content, a Large one takes most of the screen. */
enum class SwitchDefaults { standard, Large }

/**
 * The app's sheet (PatternComposables.CountedCard, bottomSheet, modalSheet): while visible it dims
 * the screen and shows the content on a card at the bottom, or centred as a dialog; a tap on the
 * dimmed area calls onDismiss.
 */
@Composable
fun AppSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier? = Modifier,
    style: SwitchDefaults,
    centered: Boolean,
    content: @Composable () -> Unit,
) {
    val placement = if (centered) OverlayPlacement.Center else OverlayPlacement.Bottom
    ModalOverlay(visible, onDismiss, placement) {
        val shape = if (centered) RoundedCornerShape(16.dp) else RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        val sized = if (style == SwitchDefaults.Large) (modifier ?: Modifier).fillMaxHeight(0.9f) else modifier ?: Modifier
        Box(sized.fillMaxWidth().background(MaterialTheme.colorScheme.surface, shape).padding(16.dp)) {
            content()
        }
    }
}

/** A sheet body with a ColumnScope receiver (a Function3 block), as CountedCard's and bottomSheet's callers hand it. */
fun columnSheetContent(content: Any): @Composable () -> Unit = {
    val body: @Composable ColumnScope.() -> Unit = content.asFunction()
    Column { body() }
}

/** A top bar's trailing actions when its caller gives none (UpdateButtons.actionButton). */
val noTrailingActions: @Composable RowScope.() -> Unit = {}
