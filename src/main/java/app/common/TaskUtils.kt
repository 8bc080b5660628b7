/*
 * Holds suspend helpers that read event batches from an EventScope and decide when a gesture step
 * is complete. They loop on awaitEvent, test each batch's changes, and return the first change,
 * null, or a marker object.
 */
package app.common

import app.action.ActionSource
import app.battle.BattleBlock
import app.ordering.DispatchMode
import app.ordering.DragState
import app.ordering.EventScope
import app.ordering.FlingResult
import app.ordering.ListResult
import app.ordering.isNewlyDown
import app.ordering.isNewlyDownIgnoringConsumed
import app.ordering.isOutOfBounds
import app.ordering.isReleased
import app.share.ActionCoroutine
import app.task.PurchaseJob
import app.task.RunWithTimeoutBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal val defaultConfig = SchedulerConfig(3, null, 2)

internal suspend fun awaitPending(scope: EventScope) {
    // Consumes every change in each Main batch and keeps reading until a batch has no pressed
    // change.
    var container = scope.awaitEvent(DispatchMode.Main)
    while (true) {
        for (dragState in container.changes) dragState.consume()
        if (container.changes.any { it.pressed }) container = scope.awaitEvent(DispatchMode.Main)
        else break
    }
}

internal suspend fun awaitFirstResult(
    scope: EventScope,
    includeInvocationFilter: Boolean = true,
    mode: DispatchMode = DispatchMode.Main,
): FlingResult {
    var container: ListResult
    do {
        // Drops batches until allPassed accepts one with the flag check off, then returns that
        // batch's first change.
        container = scope.awaitEvent(mode)
    } while (!allPassed(container, includeInvocationFilter, false))
    return container.changes[0]
}

/**
 * Any change failing the down test rejects the batch. includeInvocationFilter chooses isNewlyDown
 * over the variant that ignores consumption. With includeCoroutine, an all-type-2 batch whose
 * flags are 0x01 passes the flag check, but flags 0x40 fail it.
 */
internal fun allPassed(container: ListResult, includeInvocationFilter: Boolean, includeCoroutine: Boolean): Boolean {
    // When every change is of type 2, one of the 0x21 flag bits has to be set
    if (includeCoroutine && container.changes.all { it.type == 2 } && container.flags and 0x21 == 0) return false
    for (state in container.changes) {
        if (!if (includeInvocationFilter) state.isNewlyDown() else state.isNewlyDownIgnoringConsumed()) return false
    }
    return true
}

fun launchWithBlock(scope: CoroutineScope, job: PurchaseJob, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(block = BattleBlock(job, block))

internal suspend fun awaitFirstResultFor(scope: EventScope, mode: DispatchMode): FlingResult {
    var container: ListResult
    do {
        // Same loop, but it skips consumption in the down test and applies the flag check.
        container = scope.awaitEvent(mode)
    } while (!allPassed(container, false, true))
    return container.changes[0]
}

suspend fun launchTask(
    target: DragState,
    source: ActionSource? = null,
    firstCallback: ((Any?) -> Any?)? = null,
    action: suspend Any?.(Any?) -> Unit = defaultConfig,
    secondCallback: ((Any?) -> Any?)? = null,
) {
    coroutineScope(ActionCoroutine(target, action, firstCallback, source, secondCallback))
}

suspend fun runWithTimeout(scope: EventScope, mode: DispatchMode): Any? {
    val value = Ref.ObjectRef<Any?>()
    // Returns FlingFinished unless the block replaces it. A timeout returns ScrollInterrupted
    // instead.
    value.element = FlingFinished.INSTANCE
    try {
        scope.withEventTimeout(scope.config().timeoutMillis(), RunWithTimeoutBlock(mode, value))
    } catch (ignored: TaskTimeoutException) {
        return ScrollInterrupted.INSTANCE
    }
    return value.element
}

internal suspend fun awaitResolved(scope: EventScope, mode: DispatchMode): FlingResult? {
    var container = scope.awaitEvent(mode)
    while (true) {
        val states = container.changes
        // Each round needs all releases to succeed. A consumed or out-of-bounds change, or any
        // change consumed in the Final pass, gives null.
        if (states.all { it.isReleased() }) return states[0]
        for (state in states) {
            if (state.isConsumed() || state.isOutOfBounds(scope.node.size, scope.padding())) return null
        }
        val finalContainer = scope.awaitEvent(DispatchMode.Final)
        for (state in finalContainer.changes) {
            if (state.isConsumed()) return null
        }
        container = scope.awaitEvent(mode)
    }
}
