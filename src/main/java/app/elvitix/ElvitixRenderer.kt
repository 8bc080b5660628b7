package app.elvitix

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.service.AppHelper
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.svg.SvgDecoder
import coil3.toBitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Matches the opening svg tag with its attributes; only the first one is removed.
 */
private val svgTagPattern = Regex("<svg[^>]*>")

/**
 * Only a closing tag at the very end, optionally followed by whitespace, is removed.
 */
private val svgClosePattern = Regex("</svg>\\s*$")

/**
 * Group 1 is the name after --hm-, and group 2 is an optional fallback up to ')'. For example,
 * "var(--hm-skin, #fff)" gives "skin" and " #fff".
 */
private val cssVarPattern = Regex("var\\(\\s*--hm-([A-Za-z0-9_-]+)\\s*(?:,([^)]*))?\\)")

object ElvitixRenderer {

    /**
     * Shared Coil ImageLoader for SVG rendering.
     */
    @Volatile
    private var cachedLoader: ImageLoader? = null
    private val loaderLock = Any()

    // Double-checked locking: @Volatile makes the loader built under the lock visible to the
    // unlocked fast path. The loader is built from the application context.
    private fun getImageLoader(context: Context): ImageLoader {
        cachedLoader?.let { return it }
        synchronized(loaderLock) {
            cachedLoader?.let { return it }
            val loader = ImageLoader.Builder(context.applicationContext)
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()
            cachedLoader = loader
            return loader
        }
    }

    // Limit parallel Elvitix render jobs.
    private val renderSemaphore = Semaphore(4)

    /**
     * Bitmap cache for rendered avatars.
     */
    private val bitmapCache = ElvitixBitmapCache(12288, 0)

    /**
     * Render a Elvitix avatar spec to a bitmap with caching.
     * Results are stored in [bitmapCache].
     */
    suspend fun loadBitmap(
        context: Context,
        spec: ElvitixAvatarState,
        outputSizePx: Int,
    ): ImageBitmap? {
        // Clamps the size to 1..1024, so 0 becomes 1 and 2048 becomes 1024. Sizes above 1024
        // therefore share one cache entry.
        val clamped = outputSizePx.coerceIn(1, 1024)
        val key = cacheKey(spec, clamped)
        (bitmapCache.get(key) as ImageBitmap?)?.let { return it }

        val result = withContext(Dispatchers.IO) {
            renderBitmap(context, spec, clamped)
        }

        result?.let {
            val wrapper = it.asImageBitmap()
            // Only successful renders are cached; a null result is rendered again on the next
            // call.
            bitmapCache.put(key, wrapper)
            return wrapper
        }
        return null
    }

    /**
     * Render a Elvitix avatar spec with a transparent background replaced by an
     * opaque one, then hand the bitmap to [encodeBitmap] on the IO dispatcher.
     */
    suspend fun renderOpaque(
        context: Context,
        spec: ElvitixAvatarState,
        outputSizePx: Int,
        quality: Int,
    ): Any? {
        var state = spec
        // A transparent background is replaced by a fixed opaque colour, matched
        // case-insensitively. Every other field is carried over.
        if (spec.background.equals("transparent", ignoreCase = true)) {
            state = ElvitixAvatarState(spec.template, spec.selections, spec.colors, "F6F5F4", spec.crop)
        }
        val clamped = outputSizePx.coerceIn(1, 1024)
        val bitmap = withContext(Dispatchers.IO) {
            renderBitmap(context, state, clamped)
        } ?: return null
        return withContext(Dispatchers.IO) {
            encodeBitmap(bitmap, quality)
        }
    }

    /**
     * Rasterize the SVG for [spec] at [sizePx] x [sizePx]; any failure yields null.
     */
    private suspend fun renderBitmap(context: Context, spec: ElvitixAvatarState, sizePx: Int): Bitmap? =
        runCatching {
            val manifest = ElvitixManifestLoader.loadManifest() ?: return@runCatching null
            val svgMarkup = buildSvg(manifest, spec) ?: return@runCatching null
            val svgData = svgMarkup.toByteArray(Charsets.UTF_8)

            // The permit covers only the Coil decode. Manifest loading and SVG building run
            // outside it.
            renderSemaphore.withPermit {
                val request = ImageRequest.Builder(context)
                    .data(svgData)
                    .size(Size(sizePx, sizePx))
                    .precision(Precision.EXACT)
                    .scale(Scale.FIT)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .diskCachePolicy(CachePolicy.DISABLED)
                    .build()

                val result = getImageLoader(context).execute(request)
                (result as? SuccessResult)?.image?.toBitmap(sizePx, sizePx)
            }
        }.getOrNull()

    // Entries are sorted so map iteration order cannot change the key. For example, {b=2, a=1}
    // becomes "a=1,b=2", giving a key like "t|avatar|transparent|a=1,b=2|@256".
    private fun cacheKey(spec: ElvitixAvatarState, outputSizePx: Int): String {
        val selPart = spec.selections.entries
            .sortedBy { it.key }
            .joinToString(",") { "${it.key}=${it.value}" }
        val colPart = spec.colors.entries
            .sortedBy { it.key }
            .joinToString(",") { "${it.key}=${it.value}" }
        return "${spec.template}|${spec.crop}|${spec.background}|$selPart|$colPart@$outputSizePx"
    }

    /**
     * Build the full SVG string for a Elvitix avatar spec.
     */
    private fun buildSvg(manifest: ElvitixManifest, spec: ElvitixAvatarState): String? {
        // Falls back to the manifest's default crop, and returns null if neither crop exists.
        val viewBox = manifest.crops[spec.crop]
            ?: manifest.crops[manifest.defaults.crop]
            ?: return null

        // Resolve parts and their layer fragments
        val parts = spec.selections.values
            .mapNotNull { manifest.partsById[it] }

        // Collect and sort fragments across selected parts
        val fragments = parts.flatMap { part ->
            part.layers.mapNotNull { fragment ->
                val slot = manifest.layerSlotsById[fragment.layerSlot] ?: return@mapNotNull null
                // Fragments whose layer slot is unknown are dropped. sortedBy is stable, so
                // fragments with equal order keep their selection order.
                ElvitixResolvedFragment(
                    part = part,
                    fragment = fragment,
                    order = slot.order,
                    offset = slot.offset,
                )
            }
        }.sortedBy { it.order }

        // Build SVG
        val x = formatNumber(viewBox.x)
        val y = formatNumber(viewBox.y)
        val w = formatNumber(viewBox.width)
        val h = formatNumber(viewBox.height)

        val sb = StringBuilder(32 * 1024)
        // Width and height equal the viewBox size, giving one user unit per SVG pixel before Coil
        // scales the image.
        sb.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"$w\" height=\"$h\" viewBox=\"$x $y $w $h\">")

        // Background rect
        if (!spec.background.equals("transparent", ignoreCase = true)) {
            // The background colour is normalized and prefixed with '#'.
            sb.append("<rect x=\"$x\" y=\"$y\" width=\"$w\" height=\"$h\" fill=\"#${normalizeColor(spec.background)}\" />")
        }

        // Layer groups
        for ((part, fragment, _, offset) in fragments) {
            // Fragments with no markup are skipped.
            val svgMarkup = loadPartMarkup(fragment) ?: continue
            // Strip SVG wrapper
            val content = svgTagPattern.replaceFirst(svgMarkup, "")
            // The inner content is unwrapped so it can sit inside a g element.
            val content2 = svgClosePattern.replace(content, "")
            // Resolve CSS vars
            val resolvedContent = cssVarPattern.replace(content2) { resolveCssVariable(it, spec.colors) }

            // The slot offset translate comes first and the fragment's own transform is appended
            // after it, e.g. "translate(10, 5) rotate(3)".
            val transform = buildString {
                append("translate(")
                append(formatNumber(offset.x))
                append(", ")
                append(formatNumber(offset.y))
                append(")")
                fragment.transform?.let { append(" ").append(it) }
            }

            sb.append("<g")
            // Null values are skipped by appendAttribute, so absent source ids add no attribute.
            appendAttribute(sb, "data-hm-layer-slot", fragment.layerSlot)
            appendAttribute(sb, "data-hm-part-id", part.id)
            appendAttribute(sb, "data-hm-selection-slot", part.selectionSlot)
            appendAttribute(sb, "data-hm-source-group-id", part.source?.groupId)
            appendAttribute(sb, "data-hm-source-part-id", part.source?.partId)
            appendAttribute(sb, "transform", transform)
            // resolvedContent is inserted as markup, without escaping.
            sb.append(">$resolvedContent</g>")
        }

        sb.append("</svg>")
        return sb.toString()
    }

    /**
     * Inline markup of the fragment, or its asset file read once and cached.
     */
    private fun loadPartMarkup(fragment: ElvitixLayerFragment): String? {
        // Inline svg takes precedence over the asset file.
        fragment.svg?.let { return it }
        val asset = fragment.svgPath ?: return null
        (ElvitixManifestLoader.partCache[asset] as String?)?.let { return it }
        // Falls back to AppHelper.appContext and stores its application context for later calls.
        var context = ElvitixManifestLoader.appContext
        if (context == null) {
            context = AppHelper.appContext
            if (context != null) {
                ElvitixManifestLoader.appContext = context.applicationContext
            }
        }
        if (context == null) return null
        return try {
            val markup = context.assets.open(ElvitixManifestLoader.partAssetPath(asset)).use { stream ->
                String(stream.readBytes(), Charsets.UTF_8)
            }
            ElvitixManifestLoader.partCache[asset] = markup
            markup
        } catch (e: Throwable) {
            null
        }
    }
}

/**
 * A null value writes nothing. '&' is replaced before '"' so the inserted &quot; is not escaped
 * twice.
 */
/**
 * A var(--hm-name, fallback) reference: the avatar's colour under name, else the reference's own
 * fallback, else the reference unchanged.
 */
private fun resolveCssVariable(match: MatchResult, colors: Map<String, String>): String {
    colors[match.groupValues[1]]?.let { return "#${normalizeColor(it)}" }
    return match.groupValues[2].trim().ifEmpty { match.value }
}

/** The rendered avatar as JPEG bytes at the given quality (0-100). */
private fun encodeBitmap(bitmap: Bitmap, quality: Int): ByteArray =
    ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        out.toByteArray()
    }

internal fun appendAttribute(sb: StringBuilder, name: String, value: String?) {
    if (value == null) return
    val escaped = value
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
    sb.append(" $name=\"$escaped\"")
}
