package app.plan

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import kotlin.math.abs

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
                val state = lessonFactory as z.m_2
                // The incoming delta is negated. It is zeroed when state.d() (for negative) or
                // state.b() (for positive) reports false.
                var delta = -(value as Float)
                if (delta < 0.0f && !state.d() || delta > 0.0f && !state.b()) {
                    delta = 0.0f
                } else {
                    if (!(abs(state.h) <= 0.5f)) {
                        w.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Only a pending amount above 0.5 is applied, after rounding. For example, 1.4
                    // becomes 1 and 0.4 stays pending.
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        var scrolled: z.i_2? = (state.f.value as z.i_2).c(rounded, !state.b)
                        if (scrolled != null) {
                            val approach = state.c
                            if (approach != null) {
                                val scrolledApproach = approach.c(rounded, true)
                                // If the second target cannot move by the same rounded amount, the
                                // whole step is dropped.
                                if (scrolledApproach != null) {
                                    state.c = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.f(scrolled, state.b, true)
                            state.v.value = Unit
                            state.j(pending - state.h, scrolled)
                        } else {
                            state.k?.k()
                            state.j(pending - state.h, state.i())
                        }
                    }
                    // Whatever was not consumed is handed back instead of being kept as pending scroll.
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                }
                // Restores the caller's sign, so the caller gets back the amount actually
                // consumed.
                return -delta
            }

            4 -> {
                return (value as x4.g_2).b == (lessonFactory as x4.g_2).b
            }

            else -> {
                (lessonFactory as SnapshotStateMap<*, *>).remove(value)
                return Unit
            }
        }
    }
}
