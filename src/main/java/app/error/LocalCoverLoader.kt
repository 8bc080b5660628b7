package app.error

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── LocalBitmap: instant first-party cover ───────────────────────────────────

/**
 * Decodes local cover bytes on the default dispatcher. Clears [bitmapState] first,
 * then sets the decoded bitmap, or null if decoding failed.
 */
internal suspend fun localCoverLoader(
    bytes: ByteArray,
    targetWidth: Float,
    targetHeight: Float,
    bitmapState: MutableState<ImageBitmap?>,
    useCache: Boolean,
) {
    // Cleared before decoding so the previous cover is not shown meanwhile; observers see null,
    // then the result.
    bitmapState.value = null
    val bitmap = withContext(Dispatchers.Default) {
        BitmapDecoder.decodeBitmap(bytes, useCache, targetWidth, targetHeight)
    }
    if (bitmap == null) {
        Log.w("CoverImage", "local cover decode FAILED bytes=${bytes.size} target=${targetWidth}x$targetHeight")
    }
    bitmapState.value = bitmap?.asImageBitmap()
}
