package app.compose.lambda

import app.study.ValueHolder
import app.service.DispatchFunction

class SizeAnimationJob : lb.i_2, ub.p_2 {


    val kind: Int
    val width: Float
    val height: Float
    val owner: Any?
    val onChanged: Any?
    var label: Int = 0

    constructor(width: Float, height: Float, owner: Any?, onChanged: Any?, completion: jb.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.width = width
        this.height = height
        this.owner = owner
        this.onChanged = onChanged
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        val displayMode = p1 as fc.y_2
        val completion = p2 as jb.c_2
        return when(kind) {
            0 -> h(displayMode,
                completion
            ) as SizeAnimationJob
            else -> h(displayMode,
                completion
            ) as SizeAnimationJob
        }.k(fb.z_2.a)
    }

    override fun h(value: Any?, completion: jb.c_2?): jb.c_2 {
        return when(kind) {
            0 -> SizeAnimationJob(width, height, owner as p.a1_2, onChanged as z4.c_2?, completion, 0)
            else -> SizeAnimationJob(width, height, owner as ValueHolder, onChanged as ub.a_2?, completion, 1)
        }
    }

    override fun k(result: Any?): Any? {
        when(kind) {
            0 -> {
                val transitionState = owner as p.a1_2
                val currentLabel = label
                val unit = fb.z_2.a
                val heightValue = height
                val widthValue = width
                val coroutineSuspended = kb.a_2.COROUTINE_SUSPENDED
                when (currentLabel) {
                    0 -> {
                        fb.a_2.e(result)
                        // Unequal width and height lead only to the seek call. The target
                        // animation below runs only when they are equal.
                        if (widthValue != heightValue) {
                            label = 1
                            if (transitionState.u(widthValue, transitionState.b.getValue(), this) == coroutineSuspended) return coroutineSuspended
                        }
                    }
                    1 -> fb.a_2.e(result)
                    2 -> {
                        fb.a_2.e(result)
                        return unit
                    }
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (widthValue != heightValue) return unit
                val targetState = onChanged as z4.c_2?
                label = 2
                // label is already 2, so resuming after the animation returns at once.
                val e = transitionState.e
                var o2: Any? = unit
                // Animates only when the state is not already settled on the target.
                if (e != null && !(transitionState.c.getValue() == targetState && transitionState.b.getValue() == targetState)) {
                    o2 = p.o0_2.a(transitionState.k,
                        p.u0_2(transitionState, targetState, e, null), this)
                }
                if (o2 != coroutineSuspended) return unit
                return coroutineSuspended
            }
            else -> {
                val holder = owner as ValueHolder
                val currentLabel = label
                val unit = fb.z_2.a
                when (currentLabel) {
                    0 -> {
                        fb.a_2.e(result)
                        // A non-positive width or height returns before any frame is awaited, and
                        // the callback is not run.
                        if (width <= 0.0f || height <= 0.0f) {
                            return unit
                        }
                        val pj1 = DispatchFunction(13)
                        label = 1
                        val context = this.h
                        // Waits for one frame before the callback can fire.
                        if (y0.q_2.x(context).a(pj1, this) ==
                            kb.a_2.COROUTINE_SUSPENDED) return kb.a_2.COROUTINE_SUSPENDED
                    }
                    1 -> fb.a_2.e(result)
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs the callback only the first time.
                if (!(holder.value as Boolean)) {
                    // The flag is set before the callback runs, so a nested call during the
                    // callback does not run it again.
                    holder.value = true
                    (onChanged as ub.a_2?)?.invoke()
                }
                return unit
            }
        }

    }

}
