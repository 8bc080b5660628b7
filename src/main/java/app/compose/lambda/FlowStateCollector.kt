package app.compose.lambda

import app.plan.syncStageProgress

/**
 * Holds six collectors in one class: kind picks the branch in c, and what owner, state and cache
 * hold depends on kind. Only kind 5 stays (the library kinds 0-3 and kind 4 had their lines dropped; README "Left out").
 */
class FlowStateCollector : ic.f_2<Any?> {

    val kind: Int
    val owner: Any?
    val state: Any?
    val cache: Any?

    constructor(owner: y0.u0_2<Any?>, cache: List<*>, state: l1.v_2<String, Pair<Int, Int>>) {
        kind = 5
        this.owner = owner
        this.cache = cache
        this.state = state
    }

    override fun c(value: Any?, continuation: jb.c_2<in kotlin.Unit>): Any? {
        (owner as y0.u0_2<Any?>).value = null
        // owner is cleared before the progress sync runs.
        syncStageProgress(cache as List<*>, state as l1.v_2<String, Pair<Int, Int>>)
        return Unit
    }
}
