package app.actions

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A favourite sentence card's tap (WordCardBinder2, kind 1): its details shown, or hidden again (the card's index in the list). */
class IndexListAction(private val index: Int, private val kind: Int, private val indices: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!indices.remove(index)) indices.add(index)
    }
}
