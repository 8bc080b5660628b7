/*
 * A collector whose kind picks how each emitted value is handled: forward false booleans to
 * another collector, map an int onto a DisplayMode entry, pass a float on, start stylus
 * handwriting, track interaction objects in a snapshot list, or pop a NavStack. target is cast
 * differently for each kind, so the kind and the target type must match or the cast fails.
 */
package app.compose.lambda

import android.os.Build
import app.study.DisplayMode
import app.nav.NavStack

class FlowEmitter(val kind: Int, val target: Any?) : ic.f_2 {

    override fun c(value: Any?, continuation: jb.c_2?): Any? {

        when(kind) {
            0 -> {
                // Forwards only false values downstream.
                if (!(value as Boolean)) {
                    val result = (target as ic.f_2).c(value, continuation)
                    // The suspension marker is handed back so the caller suspends; any other
                    // result falls through to Unit.
                    if (result == kb.a_2.COROUTINE_SUSPENDED) return result
                }
            }
            1 -> {
                val intValue = (value as Number).toInt()
                val holder = target as y0.u0_2
                // When mode is null, or is the very instance already held, holder is left as it
                // is, so no state write happens.
                val mode = gb.l_2.C(intValue, DisplayMode.entries) as DisplayMode?
                if (mode != null && mode !== holder.getValue() as DisplayMode?) holder.setValue(mode)
            }
            2 -> (target as n2.u1_2).run { g.h((value as Number).toFloat()) }
            3 -> {
                val host = target as p0.m_2
                // startStylusHandwriting exists only from API 34, so older devices skip this
                // value.
                if (Build.VERSION.SDK_INT >= 34) host.a().startStylusHandwriting(host.b)
            }
            4 -> {
                val list = target as androidx.compose.runtime.snapshots.SnapshotStateList

                // v.k_2 and v.b_2 values are added themselves; the other listed types remove the
                // object in their a field. Unlisted types are ignored.
                if (value is v.k_2) list.add(value)
                else if (value is v.l_2) list.remove(value.a)
                else if (value is androidx.compose.foundation.interaction.PressInteraction.Cancel) list.remove(value.a)
                else if (value is v.b_2) list.add(value)
                else if (value is v.c_2) list.remove(value.a)
                else if (value is v.a_2) list.remove(value.a)

            }
            else -> (target as NavStack).pop()
        }
        return Unit
    }
}
