/*
 * Runs a decay animation over a vector of values. The constructor turns c into the start vector
 * through b.a, asks a.z for the target, and derives the total duration and the end velocity. b and
 * f then answer value and velocity for a play time in nanoseconds, returning the precomputed
 * target g and end velocity f whenever g(l) holds.
 */
package p

import app.compat.y5_2

class t_2(
	u: u_2,
	val b: x1_2,
	val c: Any?,
	p: p_2,
) : f_2 {
	val a: q9.p_2 = q9.p_2(u.a)
	val d: p_2 = b.a.invoke(c) as p_2
	val e: p_2 = d_2.i(p)
	val g: Any? = b.b.invoke(
		a.z(
			d,
			p
		)
	)
	val h: Long
	val f: p_2

	init {
		if (a.i == null) {
			a.i = d.c()
		}
		val velocityVector = a.i as p_2
		// The duration is the longest decay over all dimensions, in nanoseconds.
		var durationNanos = 0L
		for (index in 0 until velocityVector.b()) {
			val decay = a.g as j7.g_2
			val velocity = p.a(index)
			// Each dimension's decay time is computed and scaled by 1000000 into nanoseconds, and
			// the longest one wins.
			durationNanos = Math.max(
				durationNanos,
				(Math.exp((decay.g as o.z0_2).b(velocity) / (o.a1_2.a - 1.0)) * 1000.0).toLong() * 1000000L
			)
		}
		h = durationNanos
		f = d_2.i(a.A(h, d, p))
		for (index in 0 until f.b()) {
			val endVelocity = f.a(index)
			f.e(
				y5_2.c(
					endVelocity,
					-0.0f,
					0.0f
				), index)
		}
	}

	override fun a(): Boolean = false

	override fun b(l: Long): Any? {
		if (!g(l)) {
			val convertFromVector = b.b
			if (a.h == null) {
				a.h = d.c()
			}
			val valueVector = a.h as p_2
			for (index in 0 until valueVector.b()) {
				val decay = a.g as j7.g_2
				val initialValue = d.a(index)
				val initialVelocity = e.a(index)
				val playTimeMillis = l / 1000000L
				val flingInfo = (decay.g as o.z0_2).a(initialVelocity)
				val duration = flingInfo.c
				// A duration of zero gives fraction 1, which avoids dividing by zero.
				val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
				val distance = flingInfo.b
				valueVector.e(Math.signum(flingInfo.a) * distance * o.b_2.a(fraction).a + initialValue, index)
			}
			return convertFromVector.invoke(valueVector)
		}
		return g
	}

	override fun c(): Long = h

	override fun d(): x1_2 = b

	override fun e(): Any? = g

	override fun f(l: Long): p_2 = if (g(l)) {
		f
	} else {
		a.A(l, d, e)
	}
}
