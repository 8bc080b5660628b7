package app.error

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Where a ModalOverlay puts its content over the dimmed screen. */
enum class OverlayPlacement(val alignment: Alignment) {
    Center(Alignment.Center),
    Bottom(Alignment.BottomCenter)
}

/**
 * Dims the whole screen while visible and shows the content over it. A tap on the dimmed area
 * calls onDismiss unless the overlay is not dismissible.
 */
@Composable
fun ModalOverlay(
    visible: Boolean,
    onDismiss: () -> Unit,
    placement: OverlayPlacement,
    dismissible: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    if (!visible) {
        return
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x66000000))
            .clickable(remember { MutableInteractionSource() }, null, enabled = dismissible, onClick = onDismiss),
        contentAlignment = placement.alignment
    ) {
        // Taps on the content itself do not reach the dimmed area behind it.
        Box(modifier = Modifier.clickable(remember { MutableInteractionSource() }, null) {}, content = content)
    }
}
