package app.nav

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.flow.RefTrackingCollector
import app.service.PatternRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Runs the effect body selected by [polling]. Branches 0 to 3 pass the values of their flow
 * to an [EventCollector]; the default branch waits 3 seconds, then bumps [emptyTicks] every
 * 3 seconds while [text] is empty.
 */
public suspend fun pollingCoroutine(
    polling: Int,
    text: MutableState<String>,
    emptyTicks: MutableIntState,
): Unit {
    when (polling) {
        0 -> {
            FlowSpecs.tabSpecKey.flow.collect(EventCollector(0, text, emptyTicks))
        }
        1 -> {
            FlowSpecs.patternSpecKey.flow.collect(EventCollector(1, text, emptyTicks))
        }
        2 -> {
            FlowSpecs.settingSpecKey.flow.collect(EventCollector(2, text, emptyTicks))
        }
        3 -> {
            // Starts as null and is kept by the collector across emissions.
            val lastValue = Ref.ObjectRef<Any?>()
            PatternRepository.retryCountFlow.collect(
                RefTrackingCollector(2, lastValue, EventCollector(3, text, emptyTicks))
            )
        }
        else -> {
            // The first check comes 3 seconds after start, not immediately.
            delay(3000L)
            // This loop never returns; it ends only when the coroutine is cancelled.
            while (true) {
                // Only an empty text counts, adding at most one tick every 3 seconds.
                if (text.value.length == 0) {
                    emptyTicks.intValue = emptyTicks.intValue + 1
                }
                delay(3000L)
            }
        }
    }
}
