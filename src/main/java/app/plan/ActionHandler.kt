package app.plan

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.lazy.LazyListState

/**
 * One function object whose behaviour depends on mode. lessonFactory is cast to the type that mode
 * expects, and a mismatch throws ClassCastException.
 */
class ActionHandler(val mode: Int, val lessonFactory: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                (lessonFactory as MutableLongState).longValue = value as Long
                return Unit
            }

            1 -> {
                (lessonFactory as FocusManager).clearFocus()
                return Unit
            }

            2 -> {
                val state = lessonFactory as z.g_2
                return state.n(value as Int, state.d)
            }

            3 -> {
                // The lazy list's scroll lambda: the state consumes the delta through its public
                // dispatchRawDelta (negated in and out, as its onScroll does) and returns the amount used.
                return (lessonFactory as LazyListState).dispatchRawDelta(value as Float)
            }

            4 -> {
                return (value as x4.g_2<*>).b == (lessonFactory as x4.g_2<*>).b
            }

            else -> {
                (lessonFactory as SnapshotStateMap<*, *>).remove(value)
                return Unit
            }
        }
    }
}
