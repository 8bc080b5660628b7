package app.service

import kotlinx.coroutines.CoroutineScope

// Shared coroutine body for several call sites; variant selects which body runs (variant 1, a collection of an
// events.EventHub flow through an app.dictionary.BlockCollector, both nowhere, had its lines dropped).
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
