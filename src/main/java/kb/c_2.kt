/*
 * Runs a two-argument block once as a resumable step under the given CoroutineContext, passing l
 * as the first argument and itself as the continuation.
 */
package kb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public class c_2(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    block: Function2<Any?, Any?, Any?>,
    receiver: Continuation<Any?>,
) : lb.c_2(completion, context) {
    // 0 before the block started, 1 once it has been resumed, 2 after completion.
    @JvmField
    public var j: Int = 0

    @JvmField
    public val k: Function2<Any?, Any?, Any?> = block

    @JvmField
    public val l: Continuation<Any?> = receiver

    /**
     * The first call sets j to 1 and returns whatever the block returns. The second call sets j to
     * 2 and hands o back unchanged. Any later call goes to oc.a_2.p and returns null.
     */
    override fun k(o: Any?): Any? {
        val label = this.j
        if (label != 0) {
            if (label == 1) {
                this.j = 2
                fb.a_2.e(o)
                return o
            }
            oc.a_2.p("This coroutine had already completed")
            return null
        }
        this.j = 1
        fb.a_2.e(o)
        return k.invoke(l, this)
    }
}
