package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** WordbookScreensKt.CoverPreview's fixed lambdas. */
object CoverPreviewLambdas {
    /** Stands in for picked cover bytes that are still decoding or are not an image: the cover tint (WordbookScreensKt.selectedTint). */
    @JvmField
    val placeholder: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(Color(0xFF8E8E93).copy(alpha = 0.1f)))
    }
}
