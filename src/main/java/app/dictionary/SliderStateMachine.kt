/*
 * Keeps the suspended locals of that function, such as the word, the boolean states, strings,
 * iterator and ints, in fields so they survive between suspension points. On resumption
 * invokeSuspend records the delivered value and sets the sign bit of suspendFlags. It then calls
 * uploadPendingWords again with this object as its only non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dictionary

import androidx.compose.runtime.MutableState
import app.model.Word
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the suspended state of [WordBook.uploadPendingWords].
 */
internal class SliderStateMachine(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var index: Int = 0
    var result: Any? = null
    var suspendFlags: Int = 0
    var key: String? = null
    var stateA: MutableState<Boolean>? = null
    var stateB: MutableState<Boolean>? = null
    var stateC: MutableState<Boolean>? = null
    var stateD: MutableState<Boolean>? = null
    var stateE: MutableState<Boolean>? = null
    var stateF: MutableState<Boolean>? = null
    var nameValue: String? = null
    var valueText: String? = null
    var refA: kotlin.jvm.internal.s_2? = null
    var refB: kotlin.jvm.internal.s_2? = null
    var iterator: Iterator<*>? = null
    var first: Int = 0
    var second: Int = 0
    var third: Int = 0
    var word: Word? = null
    var words: kotlin.jvm.internal.u_2? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The OR leaves the lower bits intact, so 3 becomes Int.MIN_VALUE + 3.
        this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
        return WordBook.uploadPendingWords(null, null, null, null, null, null, null, null, null, null, this)
    }
}
