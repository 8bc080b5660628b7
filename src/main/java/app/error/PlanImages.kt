/*
 * Renders images in Compose from either in-memory bytes or a URL, and falls back to a box with a
 * cover icon when neither yields a picture. ImageCard chooses the source: bytes are keyed by
 * ImageCacheKeys and decoded by decodeImageForGrid inside a LaunchedEffect, while a URL is first
 * normalised by resolveUrl and then loaded by Coil through a remembered ImageLoader and
 * ImageRequest. ImageOrContent runs the same byte path but takes its placeholder from the caller.
 * Grayscale mode uses one shared filter, PlanImageGrayscaleFilter, which is baked into decoded
 * bitmaps but applied as a draw-time colour filter to URL images, while the placeholder switches
 * to the two fixed greys.
 */
@file:JvmName("PlanImages")

package app.error

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.service.AppHelper.getBaseUrl as serverBaseUrl
import app.compat.opticalIconSize as scaledIconSize
import app.compat.adaptiveColor as themedColor
import app.theme.AppIcons
import coil3.ImageLoader
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background of the placeholder in grayscale mode; PlanImageDarkGrey below tints its icon in the
 * same mode.
 */
val PlanImageLightGrey = Color(0xFFE8E8E8)
val PlanImageDarkGrey = Color(0xFFB0B0B0)

// Desaturates the image first, then dims it slightly and lifts every colour channel.
val PlanImageGrayscaleFilter: ColorFilter = run {
    val saturation = ColorMatrix()
    // Saturation 0 turns every pixel into a weighted grey of its red, green and blue.
    saturation.setSaturation(0f)
    // The values form a row-major 4x5 matrix: the fifth column is the offset added to each
    // channel, and the last row passes alpha through unchanged.
    val m = ColorMatrix(floatArrayOf(0.95f, 0f, 0f, 0f, 26.775002f, 0f, 0.95f, 0f, 0f, 26.775002f, 0f, 0f, 0.95f, 0f, 26.775002f, 0f, 0f, 0f, 1f, 0f))
    m.preConcat(saturation)
    val values = m.array
    // copyOf gives the Compose matrix its own array instead of the one returned by m.array.
    ColorFilter.colorMatrix(androidx.compose.ui.graphics.ColorMatrix(values.copyOf()))
}

// The card is always laid out from a fresh Modifier; the modifier argument is not applied.
@Composable
fun ImageCard(@Suppress("UNUSED_PARAMETER") modifier: Modifier, bytes: ByteArray?, url: String?, width: Dp, height: Dp, shape: Dp, iconSize: Dp, grayscale: Boolean) {
    val cornerShape = RoundedCornerShape(shape)
    // Sizes are turned into pixels so that the decode and the cache key match the cell; for
    // example, 100 dp at density 2.5 gives a wPx of 250.0.
    val density = LocalDensity.current.density
    val wPx = width.value * density
    val hPx = density * height.value
    // Keyed on url alone, so resolveUrl, and the base URL it may read, runs again only when url
    // changes.
    val finalUrl = remember(url) { url.resolveUrl() }
    // Bytes take priority: when both bytes and url are given, the URL is never loaded.
    if (bytes != null) {
        // remember compares the array by identity, but the key string depends on the array's
        // content, so a new array with equal bytes yields the same key and does not restart the
        // decode below.
        val cacheKey = remember(bytes, grayscale, wPx, hPx) { ImageCacheKeys.cacheKey(bytes, grayscale, wPx, hPx) }
        val result = remember { mutableStateOf<ImageBitmap?>(null) }
        // Records which key the current result belongs to; result still holds the previous bitmap
        // while a new key decodes, and the check below shows the placeholder instead of that older
        // image.
        val loadedKey = remember { mutableStateOf<String?>(null) }
        // A new cacheKey cancels any decode still running and starts one for the current bytes and
        // size.
        LaunchedEffect(cacheKey) {
            result.value = decodeImageForGrid(bytes, wPx, hPx, grayscale)
            loadedKey.value = cacheKey
        }
        val bitmap = result.value
        if (loadedKey.value == cacheKey && bitmap != null) {
            Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(width, height).clip(cornerShape), contentScale = ContentScale.Crop)
        } else {
            PlaceholderBox(width, height, cornerShape, iconSize, grayscale, Modifier)
        }
    } else if (finalUrl != null) {
        // Both the loader and the request are remembered, so recomposition reuses them instead of
        // building them again.
        val imageLoader = createImageLoader()
        val imageRequest = buildImageRequest(finalUrl)
        // Grayscale is applied here as a draw-time colour filter, unlike the byte path, where it
        // is baked into the decoded bitmap; the loading and error slots both show the same
        // placeholder.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.size(width, height).clip(cornerShape),
            loading = { PlaceholderBox(width, height, cornerShape, iconSize, grayscale) },
            error = { PlaceholderBox(width, height, cornerShape, iconSize, grayscale) },
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            colorFilter = if (grayscale) PlanImageGrayscaleFilter else null,
        )
    } else {
        // Neither bytes nor a usable URL is present, so only the placeholder is shown.
        PlaceholderBox(width, height, cornerShape, iconSize, grayscale, Modifier)
    }
}

/**
 * Draws a sized, clipped box with a centred cover icon; grayscale replaces the theme-dependent
 * colours with the fixed PlanImage greys.
 */
@Composable
fun PlaceholderBox(width: Dp, height: Dp, shape: RoundedCornerShape, iconSize: Dp, grayscale: Boolean, modifier: Modifier = Modifier) {
    // Outside grayscale, themedColor picks between two translucent versions of the same grey that
    // differ only in alpha.
    val background = if (grayscale) PlanImageLightGrey else themedColor(Color(0xFF767680).copy(alpha = 0.12f), Color(0xFF767680).copy(alpha = 0.24f))
    Box(modifier = modifier.size(width, height).clip(shape).background(background), contentAlignment = Alignment.Center) {
        val icon = AppIcons.coverPlaceholder()
        val iconModifier = Modifier.size(scaledIconSize(iconSize, AppIcons.coverPlaceholder()))
        val iconTint = if (grayscale) PlanImageDarkGrey else themedColor(Color(0xFF3C3C43).copy(alpha = 0.6f), Color(0xFFEBEBF5).copy(alpha = 0.6f))
        Icon(imageVector = icon, contentDescription = null, modifier = iconModifier, tint = iconTint)
    }
}

/**
 * Trims the string and maps null or blank to null, and it returns any string with a recognised
 * scheme unchanged, matching the scheme case-insensitively. Of the rest, a value starting with //
 * gets https: in front, and a rooted path is appended to serverBaseUrl with trailing slashes
 * removed from the base, so a base ending in / joined with /img/a.png keeps a single slash.
 * Anything else is returned trimmed but otherwise as is.
 */
fun String?.resolveUrl(): String? {
    val trimmed = this?.trim() ?: ""
    if (trimmed.isEmpty()) return null
    if (!trimmed.startsWith("http://", ignoreCase = true) && !trimmed.startsWith("https://", ignoreCase = true) && !trimmed.startsWith("file://", ignoreCase = true) && !trimmed.startsWith("content://", ignoreCase = true) && !trimmed.startsWith("data:", ignoreCase = true)) {
        // This test must come before the single-slash case, because every string starting with //
        // also starts with /.
        if (trimmed.startsWith("//")) return "https:$trimmed"
        if (trimmed.startsWith("/")) { val base = serverBaseUrl().trimEnd('/'); return "$base$trimmed" }
    }
    return trimmed
}

@Composable
fun createImageLoader(): ImageLoader {
    val context = LocalContext.current
    // Keyed on context, so the components are registered once per Context rather than on each
    // recomposition.
    return remember(context) {
        ImageLoader.Builder(context).components {
            add(x5.j_2(z5.a_2(0)))
            add(d6.e_2())
        }.build()
    }
}

@Composable
fun buildImageRequest(finalUrl: String): ImageRequest {
    val context = LocalContext.current
    // Remembered per context and URL; a changed URL builds a new request, which gives
    // SubcomposeAsyncImage a new model.
    return remember(context, finalUrl) { ImageRequest.Builder(context).data(finalUrl).listener(CoverImageListener.INSTANCE).build() }
}

/**
 * Byte-only version of the ImageCard decode path that applies the caller's modifier and
 * contentScale and renders placeholder until a bitmap is available; if decoding yields null, the
 * placeholder stays.
 */
@Composable
@JvmName("ImageOrContent")
fun ImageOrContent(bytes: ByteArray, width: Dp, height: Dp, modifier: Modifier, grayscale: Boolean = false, contentScale: ContentScale = ContentScale.Crop, placeholder: @Composable () -> Unit) {
    val density = LocalDensity.current.density
    val wPx = width.value * density
    val hPx = density * height.value
    val cacheKey = remember(bytes, grayscale, wPx, hPx) { ImageCacheKeys.cacheKey(bytes, grayscale, wPx, hPx) }
    val result = remember { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(cacheKey) { result.value = decodeImageForGrid(bytes, wPx, hPx, grayscale) }
    val bitmap = result.value
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier, contentScale = contentScale)
    } else {
        placeholder()
    }
}

/** The key of one decode of the grid images: the bytes' content, the grey mode and the size in pixels. */
object ImageCacheKeys {
    /**
     * Example: 3 bytes, grayscale on and a 100.0 by 50.0 pixel cell give hash:3:true:100.0x50.0,
     * so a change to content, length, mode or cell size produces a new key.
     */
    fun cacheKey(bytes: ByteArray, grayscale: Boolean, width: Float, height: Float): String =
        "${bytes.contentHashCode()}:${bytes.size}:$grayscale:${width}x$height"
}

/**
 * Decodes image bytes for a width x height pixel cell off the main thread (cached by BitmapDecoder); with grayscale,
 * drawn through PlanImageGrayscaleFilter as the URL images are. Null when the bytes are not an image.
 */
suspend fun decodeImageForGrid(bytes: ByteArray, width: Float, height: Float, grayscale: Boolean): ImageBitmap? =
    withContext(Dispatchers.Default) {
        val bitmap = BitmapDecoder.decodeBitmap(bytes, true, width, height) ?: return@withContext null
        if (!grayscale) return@withContext bitmap.asImageBitmap()
        // The target has the same size and is drawn at the origin, so the grey copy covers the
        // decoded bitmap exactly, and ARGB_8888 keeps its alpha.
        val grey = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(grey).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = PlanImageGrayscaleFilter.asAndroidColorFilter() })
        grey.asImageBitmap()
    }
