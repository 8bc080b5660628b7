/*
 * Watches sourceState and runs a StudyCardUpdater for each new value. The updater receives the
 * cache, the repository, the resolver and every UI state holder this class was built with.
 * snapshotFlow emits whenever the read value changes between snapshots, and equal consecutive
 * values are skipped. Because that flow never completes, invoke suspends until its coroutine is
 * cancelled.
 */
package app.study

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import l1.v_2
import app.tasks.u1_2
import x2.m0_2

internal class ScreenStateCollector(
    private val sourceState: MutableIntState,
    private val cache: HashMap<Int, MutableState<Bitmap?>>,
    private val repository: u1_2,
    private val resolver: m0_2,
    private val scale: Float,
    private val config: Density,
    private val enabled: Boolean,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String?>,
    private val liveFullIndex: MutableIntState,
    private val offsetState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>,
    private val visibleKeys: Set<Int>,
    private val pageState: MutableState<Int>,
    private val headerAlpha: v_2,
    private val footerAlpha: v_2,
    private val dispatcher: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val emptyState: MutableState<String>,
    private val retryState: MutableState<Int>,
    private val refreshState: MutableState<Boolean>,
    private val anchorAlpha: v_2,
    private val tag: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The index starts at -1 on each invoke so the updater sees its first emission as new. The
        // same Ref object then carries state across emissions.
        val lastEmissionIndex = Ref.IntRef().apply { element = -1 }
        // sourceState is passed to the updater as well, so the updater can read the live value and
        // not just the emitted one.
        snapshotFlow { sourceState.intValue }.collect(
            StudyCardUpdater(lastEmissionIndex, cache, repository, resolver, scale, config, enabled, titleState, subtitleState, liveFullIndex, offsetState, sizeState, sourceState, visibleKeys, pageState, headerAlpha, footerAlpha, dispatcher, loadingState, errorState, emptyState, retryState, refreshState, anchorAlpha, tag)
        )
    }
}
