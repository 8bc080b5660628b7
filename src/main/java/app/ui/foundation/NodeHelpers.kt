package app.ui.foundation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8's outlines of a layout node's emit steps (as r.o_2.t and r.o_2.A), under the names AccountDeletionKt calls. */
object NodeHelpers {
    /** The composite key hash to the node (the node's SetCompositeKeyHash), then the deactivated-node check. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateHashAndState(hash: Int, composer: Composer, setHash: Function2<*, *, *>, checkComposer: Composer, check: Function1<*, *>) {
        Updater<Any>(composer).set(hash, setHash as Any.(Int) -> Unit)
        Updater<Any>(checkComposer).reconcile(check as Any.() -> Unit)
    }

    /** A square of the given whole size in dp (an icon's modifier). */
    @JvmStatic
    fun size(size: Int, modifier: Modifier): Modifier = modifier.size(size.dp)
}
