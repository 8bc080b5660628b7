/*
 * Walks the first i entries of the list g, passing each e_2 node with an r0_2 built from rect to
 * b2_2.a, in order.
 */
package d0

import androidx.lifecycle.r0_2
import app.lessons.b2_2
import t1.b_2

class c_2 {
    @JvmField
    val a = a1.f_2(arrayOfNulls<e_2>(16))

    suspend fun a(rect: b_2) {
        val content = a.g
        val size = a.i
        for (index in 0 until size) {
            val node = content[index] as e_2
            b2_2.a(node, r0_2(3, rect))
        }
    }
}
