/*
 * Declares five methods that each take e_2 values along with an l_2 provider or an a_2 serializer.
 */
package xc

import kotlin.jvm.internal.e_2
import qc.a_2
import ub.l_2

interface d_2 {
    fun d(type: e_2, provider: l_2<*, *>)

    fun e(baseType: e_2, subType: e_2, serializer: a_2<*>)

    fun h(type: e_2, serializer: a_2<*>)

    fun j(baseType: e_2, provider: l_2<*, *>)

    fun m(baseType: e_2, provider: l_2<*, *>)
}
