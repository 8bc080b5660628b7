package app.error

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.elvitix.ElvitixBitmapCache

/**
 * Decodes image bytes (word book covers, illustrations) into a bitmap no larger than needed for
 * the target size: the decode samples down by powers of two while the image stays at least as
 * large as the target. With useCache, the result is kept in [cache] under the bytes' content and
 * the target size, so the same cover is decoded once.
 */
object BitmapDecoder {
    /** Decoded bitmaps by content and target size; budget in bytes (sizing mode 1), an eighth of the heap. */
    @JvmField
    val cache = ElvitixBitmapCache((Runtime.getRuntime().maxMemory() / 8).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), 1)

    /** The decoded bitmap, or null when the bytes are not an image. */
    @JvmStatic
    fun decodeBitmap(bytes: ByteArray, useCache: Boolean, targetWidth: Float, targetHeight: Float): Bitmap? {
        val key = "${bytes.contentHashCode()}:${bytes.size}:${targetWidth}x$targetHeight"
        if (useCache) {
            (cache.get(key) as Bitmap?)?.let { return it }
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= targetWidth && bounds.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return null
        if (useCache) cache.put(key, bitmap)
        return bitmap
    }
}
