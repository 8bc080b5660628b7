package app.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton

/** The picture an error page shows; artKey names it in the retry analytics. */
enum class ErrorOrigin(val artKey: String) {
    Network("network"),
    Server("server"),
    Generate("generate")
}

typealias ErrorPageInfo = ErrorOrigin

/** The error page's picture on the given background: a placeholder shape per origin (no art ships). */
@Composable
fun ErrorIllustration(origin: ErrorOrigin, modifier: Modifier, background: Long) {
    val fill = when (origin) {
        ErrorOrigin.Network -> Color(0xFF64B5F6)
        ErrorOrigin.Server -> Color(0xFFFFB74D)
        ErrorOrigin.Generate -> Color(0xFFBA68C8)
    }
    Box(modifier.background(Color(background.toULong()))) {
        Box(Modifier.fillMaxSize().padding(16.dp).clip(RoundedCornerShape(32.dp)).background(fill))
    }
}

/** The error page's retry button: "Retry", or "Retrying…" and disabled while the retry runs. */
@Composable
fun RetryButton(modifier: Modifier, loading: Boolean, onClick: () -> Unit) {
    PrimaryButton(LocalizedStrings.getString(if (loading) "common.retrying" else "common.retry"), modifier, !loading, onClick)
}
