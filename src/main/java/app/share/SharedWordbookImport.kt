package app.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.error.ModalOverlay
import app.error.OverlayPlacement
import app.nav.DeepLinkHandler
import app.nav.StartupTaskInvoker
import app.ui.ScreenContent

/**
 * A shared word book's import (an evvetec://share/<code> link): while DeepLinkHandler holds a share code, the
 * import sheet (ScreenContent kind 10: ImportComposables.ImportSharedWordbookScreen, preview then import) shows over
 * the app; closing it clears the code (StartupTaskInvoker 5).
 */
@Composable
fun SharedWordbookImportOverlay() {
    val pending by DeepLinkHandler.mutableCheckoutReturn.collectAsState()
    val code = remember { y0.q_2.E(null) }
    LaunchedEffect(pending) { code.value = pending }
    val close = remember { StartupTaskInvoker(5) }
    val sheet = remember { ScreenContent(code, 10) }
    ModalOverlay(visible = pending != null, onDismiss = { close() }, placement = OverlayPlacement.Bottom) {
        sheet.b(null, currentComposer, 0)
    }
}
