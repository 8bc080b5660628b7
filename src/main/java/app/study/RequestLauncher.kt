package app.study

import androidx.compose.foundation.gestures.ScrollScope
import app.pager.x0_2
import c0.b0_2
import z.m_2

/**
 * variant 0 needs a session and a String target. Variant 1 needs an m_2 target and has no session.
 */
class RequestLauncher private constructor(
    private val variant: Int,
    private val session: StudySession2?,
    private val target: Any,
    private val index: Int,
) {
    constructor(index: Int, session: StudySession2, interval: String) : this(0, session, interval, index)

    constructor(state: m_2, index: Int) : this(1, null, state, index)

    suspend operator fun invoke(receiver: Any) {
        if (variant != 0) {
            val state = target as m_2
            // On this path receiver must be a ScrollScope, or the cast throws.
            x0_2.a(b0_2(receiver as ScrollScope, state, 1), index, 100, state.f.value.i)
            return
        }
        (session as StudySession2).fetchWordDefinitions(target as String, index)
    }
}
