package app.image2

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import app.graphics.isHardware
import app.image.getExtra
import app.request.bitmapConfig
import app.request.colorSpaceKey
import app.request.lowRamKey
import app.request.maxSizeKey
import app.request.premultipliedKey
import app.size.SizeLimit
import app.size.SizeMode
import app.util.packedTargetSize
import app.util.scaleFactor
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class HeaderDecodedListener(
    private val owner: BitmapDecodeTask,
    private val sizeHolder: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val sourceSize = info.size
        val sourceWidth = sourceSize.width
        val sourceHeight = sourceSize.height
        val options = owner.options

        // Width in the high 32 bits, height in the low 32 bits.
        val size = packedTargetSize(sourceWidth, sourceHeight, options.size, options.scale, (options.getExtra(maxSizeKey) as SizeLimit))
        // Example: 1000 shl 32 or 500 unpacks to dstWidth 1000 and dstHeight 500.
        val dstWidth = (size shr 32).toInt()
        val dstHeight = (size and 0xffffffffL).toInt()

        // Non-positive source sizes, and sizes that already match the target, skip scaling.
        if (sourceWidth > 0 && sourceHeight > 0 && (sourceWidth != dstWidth || sourceHeight != dstHeight)) {
            val scale = scaleFactor(sourceWidth, sourceHeight, dstWidth, dstHeight, owner.options.scale)
            // Set only when decoding scales the image down.
            sizeHolder.element = scale < 1.0
            // Scale-ups apply only in EXACT mode. Example: 4000x3000 at scale 0.25 decodes to
            // 1000x750, but 100x50 at scale 2.0 stays 100x50 unless EXACT.
            if (sizeHolder.element || owner.options.sizeMode == SizeMode.EXACT) {
                decoder.setTargetSize(
                    /* width = */ (scale * sourceWidth).roundToInt(),
                    /* height = */ (scale * sourceHeight).roundToInt()
                )
            }
        }

        decoder.setOnPartialImageListener(PartialImageListener())

        // Hardware allocation only for a hardware bitmap config.
        decoder.setAllocator(if (isHardware(options.bitmapConfig)) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE)

        // Use the low-RAM memory policy only when it is requested.
        decoder.setMemorySizePolicy(if (!options.getExtra(lowRamKey)) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM)

        // Only override the color space if one is set.
        (options.getExtra(colorSpaceKey) as ColorSpace?)?.let(decoder::setTargetColorSpace)

        // Require unpremultiplied pixels unless premultiplied output is requested.
        decoder.setUnpremultipliedRequired(!options.getExtra(premultipliedKey))
    }
}
