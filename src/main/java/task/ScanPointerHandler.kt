package task

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.plan.OrbPoint
import kotlin.math.abs

/**
 * Taps on the vocab-scan tray (kind 3 of an R8 pointer handler): a tap on a dropped word takes it
 * back, so it leaves the tray and its chip returns to the list (the chips hide the ids in
 * [selected]). The topmost word under the finger wins.
 */
class ScanPointerHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val orbs: SnapshotStateList<Any?>,
    private val selected: SnapshotStateList<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { tap ->
            val hit = orbs.filterIsInstance<OrbPoint>().lastOrNull {
                abs(tap.x - it.centerX) <= it.width * it.scale / 2f && abs(tap.y - it.centerY) <= it.height * it.scale / 2f
            } ?: return@detectTapGestures
            orbs.remove(hit)
            selected.remove(hit.id)
        }
    }
}
