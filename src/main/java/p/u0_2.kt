/*
 * A suspending lambda with two behaviours chosen by the constructor used. Case 0 runs an ab.n_2
 * block through fc.a0_2.h. Case 1 snaps the animatable and scope to targetValue and animates
 * further through a1_2.q only when the target matches neither current value. label records where a
 * suspended run resumes, and both cases finish by calling scope.i().
 */
package p

class u0_2 private constructor(
	val caseIndex: Int,
	val animatable: a1_2,
	val targetValue: Any?,
	val scope: r1_2,
	completion: jb.c_2<Any?>?
) : lb.i_2(1, completion), ub.l_2<Any?, Any?> {

	var label: Int = 0

	constructor(animatable: a1_2, targetValue: Any?, scope: r1_2, completion: jb.c_2<Any?>?) :
		this(1, animatable, targetValue, scope, completion)

	constructor(scope: r1_2, animatable: a1_2, targetValue: Any?, completion: jb.c_2<Any?>?) :
		this(0, animatable, targetValue, scope, completion)

	/**
	 * Each invoke builds a fresh instance and starts it with Unit.
	 */
	override fun invoke(completion: Any?): Any? = when (caseIndex) {
		// A fresh instance is built for each start, so every run has its own label starting at 0.
		0 -> u0_2(scope, animatable, targetValue, completion as jb.c_2<Any?>).k(Unit)
		else -> u0_2(animatable, targetValue, scope, completion as jb.c_2<Any?>).k(Unit)
	}

	override fun k(result: Any?): Any? {
		when (caseIndex) {
			0 -> {
				when (label) {
					0 -> {
						fb.a_2.e(result)
						val block = ab.n_2(
							animatable,
							targetValue,
							scope,
							null,
							8
						)
						// label is set before the suspending call, so resuming enters branch 1
						// instead of repeating the setup.
						label = 1
						val outcome = fc.a0_2.h(block, this)
						val suspended = kb.a_2.COROUTINE_SUSPENDED
						if (outcome === suspended) return suspended
					}
					1 -> fb.a_2.e(result)
					else -> {
						oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				scope.i()
				return Unit
			}
			else -> {
				when (label) {
					0 -> {
						fb.a_2.e(result)
						animatable.s()
						val valueState = animatable.b
						animatable.l = Long.MIN_VALUE
						animatable.w(0.0f)
						val startValue = animatable.c.getValue()
						// A target equal to c's value gives -4, one equal to b's value gives -5,
						// and any other target gives -3. Only -3 goes on to suspend in a1_2.q.
						val fraction = if (targetValue == startValue) -4.0f else {
							if (targetValue == valueState.getValue()) -5.0f else -3.0f
						}
						scope.p(targetValue)
						scope.n(0L)
						valueState.setValue(targetValue)
						animatable.w(0.0f)
						animatable.k(targetValue)
						scope.j(fraction)
						if (fraction == -3.0f) {
							label = 1
							val outcome = a1_2.q(animatable, this)
							val suspended = kb.a_2.COROUTINE_SUSPENDED
							if (outcome === suspended) return suspended
						}
					}
					1 -> fb.a_2.e(result)
					else -> {
						oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				scope.i()
				return Unit
			}
		}
	}
}
