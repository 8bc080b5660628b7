package app.study

import kotlin.math.abs

class SwipeThresholdCoroutine(
    val threshold: Float,
    val onThresholdReached: () -> Unit
) {
    suspend fun run(scope: h2.j0_2) {
        val first = t.x2_2.b(scope, false, h2.n_2.Initial) as h2.v_2
        var totalDx = 0L
        var latest = scope.a(h2.n_2.Initial) as h2.m_2
        while (true) {
            val pointers = latest.a as List<h2.v_2>
            // Follows the pointer that started the gesture, falling back to the shown lookup. A
            // null result ends the loop.
            val active = pointers.firstOrNull { it.a == first.a } ?: gb.l_2.B(pointers) as h2.v_2?
            if (active == null) {
                break
            }
            totalDx = t1.a_2.d(active.c, first.c)
            if (!active.d) {
                break
            }
            latest = scope.a(h2.n_2.Initial) as h2.m_2
        }
        // The offset is packed as two floats: low 32 bits and high 32 bits.
        val dx = java.lang.Float.intBitsToFloat(totalDx.toInt())
        val dy = java.lang.Float.intBitsToFloat((totalDx shr 32).toInt())
        // Fires only for a mostly horizontal move past the threshold. For example, with a
        // threshold of 50, dx -80 and dy 20 fires, but dx 40 does not.
        if (abs(dx) > abs(dy) && abs(dx) > threshold) {
            onThresholdReached.invoke()
        }
    }
}
