package app.study

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8's merged effects holding two texts and two states (completion, kind); kind 4 is the custom
 * scenario editor's effect: when another scenario opens, its drafts start from its stored texts.
 */
class EffectLambdas(
    private val first: String,
    private val second: String,
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>,
    private val completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body as the coroutine's block: scope is the launch's receiver, completion its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)

    private suspend fun run() {
        when (kind) {
            4 -> {
                firstState.value = first
                secondState.value = second
            }
            else -> throw IllegalStateException("EffectLambdas kind $kind")
        }
    }
}
