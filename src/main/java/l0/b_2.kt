/*
 * Computes one of three values on demand for an owner h_2, chosen by g. Kinds 0 and 1 run a
 * computation through owner.e.c under a fixed key and capture its result in a Ref. Kind 1's
 * computation is itself a b_2 of kind 2, which reads the owner's coordinates.
 */
package l0

import androidx.lifecycle.r0_2

import app.task.u1_2

import k2.w_2

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

public class b_2(h: h_2, i: n0.e_2, g: Int) : () -> Any? {
    // 0 and 1 compute their value under the owner's read observer; any other kind maps the attached coordinates.
    @JvmField
    public val g: Int = g

    @JvmField
    public val h: h_2 = h

    @JvmField
    public val i: n0.e_2 = i

    override fun invoke(): Any? {
        return when (g) {
            0 -> {
                val owner = h
                val onChanged = owner.f
                val builder = r0_2(19, i)
                val result = Ref.ObjectRef<Any?>()
                owner.e.c("dataBuilder", onChanged, u1_2(2, result, builder))
                val value = result.element
                // The Ref stays null if the computation never stored a value.
                // throwUninitializedPropertyAccessException always throws, so the
                // NullPointerException after it is never reached.
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                value as j0.c_2
            }

            1 -> {
                val owner = h
                val onChanged = owner.g
                // Kind 1 wraps kind 2, so the coordinate read runs inside owner.e.c with owner.g
                // passed alongside it.
                val positioner = b_2(owner, i, 2)
                val result = Ref.ObjectRef<Any?>()
                owner.e.c("positioner", onChanged, u1_2(2, result, positioner))
                val value = result.element
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                value as t1.b_2
            }

            else -> {
                val coordinates = h.c.invoke() as w_2
                // Coordinates are used only when I() is true; otherwise the result is t1.b_2.e.
                val attached = if (coordinates.I()) coordinates else null
                if (attached == null) t1.b_2.e else i.y(attached).j(attached.U(0L))
            }
        }
    }
}
