/*
 * Runs a two-argument block once as a resumable step, passing j as the first argument and itself
 * as the continuation.
 */
package kb

import kotlin.coroutines.Continuation

public class b_2(
    completion: Continuation<Any?>,
    receiver: Continuation<Any?>,
    block: Function2<Any?, Any?, Any?>,
) : lb.g_2(completion) {
    // 0 before the block started, 1 once it has been resumed, 2 after completion.
    @JvmField
    public var h: Int = 0

    @JvmField
    public val i: Function2<Any?, Any?, Any?> = block

    @JvmField
    public val j: Continuation<Any?> = receiver

    /**
     * The first call sets h to 1 and starts the block. The next call, carrying the block's result
     * in o, sets h to 2 and returns o. Any later call goes to oc.a_2.p and returns null.
     */
    override fun k(o: Any?): Any? {
        val label = this.h
        if (label != 0) {
            if (label == 1) {
                this.h = 2
                fb.a_2.e(o)
                return o
            }
            oc.a_2.p("This coroutine had already completed")
            return null
        }
        this.h = 1
        fb.a_2.e(o)
        return i.invoke(j, this)
    }
}
