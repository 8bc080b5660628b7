/*
 * Supplies a lazy list with its item count, key and index lookups and per-item composable content.
 * Keys and content come from the ItemContent, and key-index mapping from the KeyIndexMap.
 * itemContent runs in a restart group: it records which inputs changed, renders an ItemSlot with
 * the owner state's pinned items or skips, then registers a lambda that re-runs it with the same
 * arguments.
 */
package app.lambda

import app.compose.lambda.ComposableLambdas
import app.compose.state.Composer
import app.pager.ItemProvider
import app.pager.ItemSlot
import app.pager.KeyIndexMap

class LazyItemProvider(owner: androidx.compose.foundation.lazy.LazyListState, items: ItemContent, itemCache: KeyIndexMap) : ItemProvider {
    override val itemCount: Int
        get() = this.items.intervals().size
    val itemCache = itemCache
    val items = items
    val owner = owner

    override fun indexOf(key: Any?): Int {
        return itemCache.indexOf(key)
    }

    override fun lookupKey(index: Int): Any? {
        // A key cached at this index wins; otherwise the content's default key for the index is
        // used.
        return itemCache.keyAt(index) ?: items.defaultKey(index)
    }

    override fun getKey(index: Int): Any? {
        return items.getKey(index)
    }

    override fun itemContent(index: Int, key: Any?, composer: Composer, index2: Int) {
        composer.startRestartGroup(1493551140)
        // Bit flags recording which of index, key and this provider changed since the last composition
        val i = (if (composer.changed(index)) 4 else 2) or
                index2 or
                (if (composer.changed(key)) 32 else 16) or
                (if (composer.changedInstance(this)) 256 else 128)
        // 0x93 masks bit 1 and the three "unchanged" bits (2, 16, 128). The second argument is
        // false only when index, key and provider are all unchanged and index2 lacks bit 1.
        if (composer.shouldExecute(i and 1, (i and 0x93) != 146)) {
            ItemSlot.render(key, index, owner.pinnedItems, ComposableLambdas.remember(726189336, ComposableLambda(index, 0, this), composer), composer, (i shr 3) and 14 or 0xC00 or ((i shl 3) and 112))
        } else {
            composer.skipToGroupEnd()
        }
        val n1 = composer.endRestartGroup()
        if (n1 != null) {
            n1.block = ItemRestartLambda(this, index, key, index2, 0)
        }
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * Only the content is compared, matching hashCode, so providers differing only in owner or
     * cache are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return items == other.items
    }
}
