package app.error

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── bytes → decoded bitmap ───────────────────────────────────────────────────

/**
 * Decodes already-fetched cover bytes on the default dispatcher and publishes the
 * result together with [cacheKey]. A failed decode is logged and clears [coverState].
 */
internal suspend fun decodeCoverBytes(
    bytes: ByteArray,
    targetWidth: Float,
    targetHeight: Float,
    cacheKey: String,
    fromCache: Boolean,
    coverState: MutableState<ImageBitmap?>,
    keyState: MutableState<String?>,
) {
    // Decoding runs off the calling thread; only the state writes below happen after returning.
    val bitmap = withContext(Dispatchers.Default) {
        BitmapDecoder.decodeBitmap(bytes, fromCache, targetWidth, targetHeight)
    }
    if (bitmap == null) {
        Log.w("CoverImage", "cover decode FAILED bytes=${bytes.size} target=${targetWidth}x$targetHeight")
    }
    // The key is published even when decoding fails, so [keyState] names this key while
    // [coverState] holds null.
    coverState.value = bitmap?.asImageBitmap()
    keyState.value = cacheKey
}
