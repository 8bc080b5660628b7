package app.compat

import kotlin.coroutines.CoroutineContext

/** Joins coroutine contexts for the app's shared scopes (a job with its dispatcher). */
object CompositionContexts {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
