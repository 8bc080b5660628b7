/*
 * A two-argument suspend lambda whose kind selects one of four animation bodies, each run as a
 * label-driven state machine in k. invoke builds a fresh instance through h and starts it with
 * k(Unit). label records the resume point, and scope and fraction carry values across each
 * suspension. Kind 0 hands fraction to a p.a1_2, kind 1 loops on frame callbacks, kind 2 animates
 * with a spec chosen by a started flag, and kind 3 animates with a given AnimationSpec.
 */
package app.compose.lambda

class ScaleAnimationJob : lb.i_2, ub.p_2 {


    /**
     * Fixed at construction; it picks both the copy h makes and the branch k runs.
     */
    val kind: Int
    /**
     * Holds the state object for kinds 0, 2 and 3; for kind 1 it holds the receiver assigned in h.
     */
    var scope: Any? = null
    /**
     * The target value for kinds 0, 2 and 3; for kind 1 it holds the saved duration scale.
     */
    var fraction: Float = 0f
    val argument: Any?
    var label: Int = 0


    constructor(state: Any?, fraction: Float, argument: Any?, completion: jb.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        scope = state
        this.fraction = fraction
        this.argument = argument
    }

    /**
     * The kind 1 constructor leaves scope null, because h fills it with the receiver.
     */
    constructor(state: p.r1_2, completion: jb.c_2?) : super(2, completion) {
        kind = 1
        argument = state
        scope = null
        fraction = 0f
    }


    /**
     * All four branches are the same; the new instance starts at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val displayMode = p1 as fc.y_2
        val completion = p2 as jb.c_2
        return when(kind) {
            0 -> h(displayMode,
                completion
            ) as ScaleAnimationJob
            1 -> h(displayMode,
                completion
            ) as ScaleAnimationJob
            2 -> h(displayMode,
                completion
            ) as ScaleAnimationJob
            else -> h(displayMode,
                completion
            ) as ScaleAnimationJob
        }.k(Unit)
    }

    /**
     * Each call gets its own instance, so its label and saved fields are not shared with other
     * runs.
     */
    override fun h(value: Any?, completion: jb.c_2?): jb.c_2 {
        return when(kind) {
            0 -> ScaleAnimationJob(scope as p.a1_2, fraction, argument as z4.c_2?, completion, 0)
            1 -> ScaleAnimationJob(argument as p.r1_2, completion).apply { scope = value }
            2 -> ScaleAnimationJob(scope as p.c_2, fraction, argument as y0.u0_2, completion, 2)
            else -> ScaleAnimationJob(scope as h2.y_2, fraction, argument as androidx.compose.animation.core.AnimationSpec, completion, 3)
        }
    }

    override fun k(result: Any?): Any? {
        when(kind) {
            0 -> {
                when (label) {
                    0 -> {
                        fb.a_2.e(result)
                        val transitionState = scope as p.a1_2
                        label = 1
                        // label is set first, so a resume enters branch 1, which only finishes.
                        if (transitionState.u(fraction, argument as z4.c_2?, this) == kb.a_2.COROUTINE_SUSPENDED) {
                            return kb.a_2.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> fb.a_2.e(result)
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                var durationScale: Float
                var coroutineScope: fc.y_2
                when(label) {
                    0 -> {
                        fb.a_2.e(result)
                        coroutineScope = scope as fc.y_2
                        // The scale is computed once here; a resume reads it back from fraction.
                        durationScale = p.d_2.l(coroutineScope.g())
                    }
                    1 -> {
                        durationScale = fraction
                        coroutineScope = scope as fc.y_2
                        fb.a_2.e(result)
                    }
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Awaits frames for as long as the scope stays active.
                while (true) {
                    if (!fc.a0_2.r(coroutineScope)) {
                        return Unit
                    }
                    // scope and fraction are stored again before each suspension, so label 1 can
                    // restore them when the frame resumes.
                    val callback = FrameCallback(argument as p.r1_2, durationScale, 2)
                    scope = coroutineScope
                    fraction = durationScale
                    label = 1
                    val context = this.h
                    if (y0.q_2.x(context).a(callback, this) == kb.a_2.COROUTINE_SUSPENDED) {
                        return kb.a_2.COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> {
                val started = argument as y0.u0_2
                when(label) {
                    0 -> {
                        fb.a_2.e(result)
                        // The first run sets the flag and uses a 600 spec with p.x_2.a (label 1).
                        // Every later run uses 400 with p.x_2.c (label 2), so the first animation
                        // differs from repeats.
                        if (!(started.getValue() as Boolean)) {
                            started.setValue(true)
                            label = 1
                            if (p.c_2.c(scope as p.c_2, fraction, p.d_2.p(600, 0, p.x_2.a, 2), null, this, 12) ==
                                kb.a_2.COROUTINE_SUSPENDED) return kb.a_2.COROUTINE_SUSPENDED
                        } else {
                            label = 2
                            if (p.c_2.c(scope as p.c_2, fraction, p.d_2.p(400, 0, p.x_2.c, 2), null, this, 12) ==
                                kb.a_2.COROUTINE_SUSPENDED) return kb.a_2.COROUTINE_SUSPENDED
                        }
                    }
                    // Labels 1 and 2 only mark which call suspended; both just finish.
                    1 -> fb.a_2.e(result)
                    2 -> fb.a_2.e(result)
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                when(label) {

                    0 -> {
                        fb.a_2.e(result)
                        // The Animatable is read from the c field of the h2.y_2 held in scope.
                        val animatable = (scope as h2.y_2).c as p.c_2
                        label = 1
                        if (p.c_2.c(animatable, fraction, argument as androidx.compose.animation.core.AnimationSpec, null, this, 12) == kb.a_2.COROUTINE_SUSPENDED)
                            return kb.a_2.COROUTINE_SUSPENDED

                    }
                    1 -> fb.a_2.e(result)
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

        }
    }

}
