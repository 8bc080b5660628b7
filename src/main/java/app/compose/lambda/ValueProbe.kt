/*
 * Reads one derived value from a single r1_2 state, picking the reading by `kind`: kind 0 tests
 * `g`, kind 1 combines three checks, and any other kind returns `b()`.
 */
package app.compose.lambda

import app.animation.r1_2

class ValueProbe(@JvmField val state: r1_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> state.g.g() != Long.MIN_VALUE
        1 -> state.d.value != state.a.g() || state.g.g() != Long.MIN_VALUE || state.h.value as Boolean
        else -> state.b()
    }
}
