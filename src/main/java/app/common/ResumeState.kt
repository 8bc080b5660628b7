/*
 * Carries one suspend call of ApiClient.track across suspension points. Its fields keep that
 * call's scope, mode, float reference, tracker and numeric locals between resumes, and label
 * records where to continue.
 */
package app.common

import app.ordering.DispatchMode
import app.ordering.EventScope
import app.tracking.Tracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ResumeState(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var scope: EventScope? = null

    @JvmField
    var mode: DispatchMode? = null

    @JvmField
    var floatRef: Ref.FloatRef? = null

    @JvmField
    var tracker: Tracker? = null

    @JvmField
    var intValue: Int = 0

    @JvmField
    var floatValue: Float = 0.0f

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the suspend function to resume from its saved state
        label = label or Int.MIN_VALUE
        // Passing nulls plus this state sends track back to its saved fields instead of starting a
        // new call.
        return ApiClient.track(null as EventScope?, null as DispatchMode?, null as Ref.FloatRef?, this)
    }
}
