package app.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.plan.OrbPoint
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The vocab-scan tray's physics (VocabScanScreenKt.ScanContent runs it as a LaunchedEffect): each
 * frame every dropped word fades and grows in, falls under gravity, bounces off the tray's floor and
 * walls with some loss, and is pushed out of the words it overlaps, so the words pile up on the
 * floor. The frame time goes to [clock], which the tray's drawing reads, so it redraws. [boxSize]
 * holds the tray's size as an Offset (its StateUpdateFunction kind 10 writes it); until it is
 * measured nothing moves.
 */
class BounceSimulation(
    private val orbs: SnapshotStateList<Any?>,
    private val density: Density,
    private val boxSize: MutableState<Any?>,
    private val clock: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var last = 0L
        while (true) {
            withFrameNanos { now ->
                // Steps are capped at 50 ms, so a stalled frame never throws a word through the floor.
                val dt = if (last == 0L) 0f else ((now - last) / 1e9f).coerceAtMost(0.05f)
                last = now
                step(dt)
                clock.value = now
            }
        }
    }

    private fun step(dt: Float) {
        val size = (boxSize.value as? Offset) ?: return
        if (size.x <= 0f || size.y <= 0f) return
        val (gravity, inset, floor) = with(density) {
            Triple(2000.dp.toPx(), 24.dp.toPx(), size.y - OrbPoint.bottomPadding.dp.toPx() - 2.dp.toPx())
        }
        val items = orbs.filterIsInstance<OrbPoint>()
        for (orb in items) {
            orb.alpha = (orb.alpha + dt * 4f).coerceAtMost(1f)
            orb.scale = (orb.scale + dt * 3f).coerceAtMost(1f)
            orb.velocityY += gravity * dt
            orb.centerX += orb.velocityX * dt
            orb.centerY += orb.velocityY * dt
            val halfWidth = orb.width * orb.scale / 2f
            val halfHeight = orb.height * orb.scale / 2f
            if (orb.centerY + halfHeight > floor) {
                orb.centerY = floor - halfHeight
                // A bounce keeps a third of the speed; a slow one stops, and the word settles flat.
                orb.velocityY = if (orb.velocityY > 120f) -orb.velocityY * 0.35f else 0f
                orb.velocityX *= 0.8f
                orb.rotation *= 0.85f
            }
            if (orb.centerX - halfWidth < inset) {
                orb.centerX = inset + halfWidth
                orb.velocityX = -orb.velocityX * 0.5f
            } else if (orb.centerX + halfWidth > size.x - inset) {
                orb.centerX = (size.x - inset - halfWidth).coerceAtLeast(inset + halfWidth)
                orb.velocityX = -orb.velocityX * 0.5f
            }
        }
        // Overlapping words are pushed apart along the shallower axis, half each way; the lower one
        // holds the upper one up.
        for (i in items.indices) {
            for (j in i + 1 until items.size) {
                val a = items[i]
                val b = items[j]
                val overlapX = (a.width * a.scale + b.width * b.scale) / 2f - kotlin.math.abs(a.centerX - b.centerX)
                val overlapY = (a.height * a.scale + b.height * b.scale) / 2f - kotlin.math.abs(a.centerY - b.centerY)
                if (overlapX <= 0f || overlapY <= 0f) continue
                if (overlapX < overlapY) {
                    val push = overlapX / 2f * (if (a.centerX < b.centerX) 1f else -1f)
                    a.centerX -= push
                    b.centerX += push
                } else {
                    val upper = if (a.centerY < b.centerY) a else b
                    val lower = if (upper === a) b else a
                    upper.centerY -= overlapY
                    upper.velocityY = minOf(upper.velocityY, lower.velocityY, 0f)
                }
            }
        }
    }
}
