/*
 * Modifier element that ties each e_2 node it creates or updates to one c_2; equality and hash
 * depend only on that c_2.
 */
package d0

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class a_2(
    @JvmField val b: c_2,
) : ModifierNodeElement() {

    override fun e(): Modifier.Node {
        val node = e_2()
        node.u = b
        return node
    }

    override fun h(node: Modifier.Node) {
        val current = node as e_2
        // On update, the node is passed to k on its old c_2's list, then to b on the new list,
        // before u is repointed.
        current.u?.a?.k(current)
        b.a.b(current)
        current.u = b
    }

    override fun hashCode(): Int = b.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other is a_2 && b == other.b)
}
