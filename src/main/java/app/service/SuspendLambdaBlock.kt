package app.service

import app.dictionary.BlockCollector
import events.EventHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// Shared coroutine body for several call sites; variant selects which body runs.
class SuspendLambdaBlock(
    val block: suspend () -> Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * variant is fixed per instance, so each instance always takes the same branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        // Any failure of the block, or a result of another type, yields null
        0 -> try {
            block() as InstallReferrerInfo?
        } catch (e: Throwable) {
            null
        }
        // Collects the shared flow with the block; never returns
        1 -> (EventHub.holder.flow as SharedFlow<*>).collect(BlockCollector(block, 1))
        // Variant 2 and any unlisted variant discard the block's result and return Unit.
        2 -> {
            block()
            Unit
        }
        else -> {
            block()
            Unit
        }
    }
}
