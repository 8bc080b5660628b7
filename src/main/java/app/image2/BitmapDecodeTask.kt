/*
 * Two decode tasks that each hold a PermitLock permit for the whole decode and release it in
 * finally, even when decoding throws. BitmapDecodeTask decodes through ImageDecoder with a header
 * listener that can resize the output, and it reports whether the image was downscaled.
 * SourceDecodeTask runs a DecodeBlock and casts its result.
 */
package app.image2

import android.graphics.ImageDecoder
import app.decode.DecodeBlock
import app.image.BitmapHolder
import app.request.DecodeOptions
import app.sync.PermitLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class BitmapDecodeTask(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val options: DecodeOptions,
    val context: PermitLock,
) : DecodeTask {
    override suspend fun decode(): DecodeResult {
        context.acquire()
        try {
            // use closes the closeable even on failure, before the permit is released in finally.
            return closeable.use {
                // Set by the header listener when the image is scaled down.
                val shouldSample = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(
                    source,
                    HeaderDecodedListener(this@BitmapDecodeTask, shouldSample)
                )
                // shouldSample is read only after decodeBitmap returns, because the listener sets
                // it during header decoding.
                DecodeResult(
                    BitmapHolder(bitmap),
                    shouldSample.element
                )
            }
        } finally {
            context.release()
        }
    }
}

internal class SourceDecodeTask(
    val source: DecodeSource,
    val options: DecodeOptions,
    val context: PermitLock,
    val policy: DecodePolicy,
) : DecodeTask {
    override suspend fun decode(): DecodeResult {
        context.acquire()
        try {
            val block = DecodeBlock(3, this)
            // EmptyCoroutineContext adds nothing to the caller's context, so the block keeps the
            // caller's dispatcher.
            return withContext(EmptyCoroutineContext) { block.invoke() } as DecodeResult
        } finally {
            context.release()
        }
    }
}
