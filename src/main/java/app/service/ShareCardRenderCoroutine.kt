/*
 * Renders a composable into a bitmap. It attaches a hidden ComposeView to the activity's content
 * root, waits frames so composition can run, then draws the view scaled onto a fixed-size bitmap.
 * The coroutine class passes its stored activity and content to renderShareCard, which adds and
 * removes views and so needs the main thread. awaitFrame ties each wait to a Choreographer
 * callback and unregisters that callback if the coroutine is cancelled.
 */
package app.service

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation

/** R8's coroutine class of `withContext(Main) { renderShareCard(activity, content) }` (SuspendTaskLambda kind 24). */
class ShareCardRenderCoroutine(
    private val activity: Activity,
    private val content: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = renderShareCard(activity, content as @Composable () -> Unit)
}

/**
 * Returns null if there is no content view or if rendering throws anything other than a
 * cancellation, which is rethrown. The temporary view is removed
 * in every case.
 */
suspend fun renderShareCard(activity: Activity, content: @Composable () -> Unit): Bitmap? {
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return null
    val density = activity.resources.displayMetrics.density

    // Layout size is 360 by 640 density-independent pixels, e.g. 720 by 1280 px at density 2, and
    // never below 1 px on either side.
    val widthPx = (360f * density).roundToInt().coerceAtLeast(1)
    val heightPx = (640f * density).roundToInt().coerceAtLeast(1)
    val outWidth = 1080f.roundToInt().coerceAtLeast(1)
    val outHeight = 1920f.roundToInt().coerceAtLeast(1)

    // Transparent view attached to the window so the composition can run before capture.
    val composeView = ComposeView(activity).apply {
        setViewCompositionStrategy(n2.n1_2.h)
        alpha = 0f
        visibility = View.VISIBLE
        layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)
        setContent(content)
    }

    return try {
        contentView.addView(composeView)
        // Two frames after attaching let the composition run before the explicit measure and
        // layout.
        awaitFrame()
        awaitFrame()

        composeView.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY),
        )
        composeView.layout(0, 0, widthPx, heightPx)
        awaitFrame()

        // Output is fixed at 1080 by 1920, so at density 2 both scales are 1.5 and the 720 by 1280
        // view is stretched to fill the bitmap.
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val scaleX = outWidth.toFloat() / widthPx.toFloat()
        val scaleY = outHeight.toFloat() / heightPx.toFloat()
        canvas.scale(scaleX, scaleY)
        composeView.draw(canvas)
        bitmap
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log.w("ShareCardRenderer", "render failed", t)
        null
    } finally {
        // Removal is wrapped so a failure here cannot replace the returned bitmap or an exception
        // already propagating.
        runCatching { contentView.removeView(composeView) }
    }
}

// Suspends until the next Choreographer frame callback.
private suspend fun awaitFrame() = suspendCancellableCoroutine<Unit> { cont ->
    val callback = FrameContinuation(cont)
    Choreographer.getInstance().postFrameCallback(callback)
    // Without this, a cancelled wait would leave the callback registered with the Choreographer.
    cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
}
