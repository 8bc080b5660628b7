package app.elvitix

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap as BitmapWrapper
import kotlin.coroutines.Continuation

/**
 * LocalizedIconRenderer's produceState producer in R8's shape (avatar, cache key, context, pixel
 * size, completion): it publishes the avatar's bitmap through [loadAvatarBitmap]; completion is not used.
 */
class AvatarBitmapLoader(
    private val avatar: ElvitixAvatarState?,
    private val key: String?,
    private val context: Context,
    private val size: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<BitmapWrapper?>) -> Unit {
    override suspend fun invoke(bitmap: ProduceStateScope<BitmapWrapper?>) = loadAvatarBitmap(avatar, key, context, size, bitmap)
}

/**
 * Publishes null when avatar or key is null. Otherwise it publishes the cached bitmap for key,
 * rendering only on a cache miss.
 */
suspend fun loadAvatarBitmap(
    avatar: ElvitixAvatarState?,
    key: String?,
    context: Context,
    size: Int,
    bitmap: ProduceStateScope<BitmapWrapper?>,
) {
    if (avatar == null) {
        bitmap.value = null
        return
    }
    if (key == null) {
        bitmap.value = null
        return
    }

    // A cache hit takes precedence, so size only matters when rendering.
    bitmap.value =
        ElvitixRenderer.bitmapCache[key] as BitmapWrapper?
            ?: ElvitixRenderer.loadBitmap(context, avatar, size)
}
