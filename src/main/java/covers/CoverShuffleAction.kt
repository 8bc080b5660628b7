package covers

import androidx.compose.runtime.MutableState
import app.model.WordBook

/**
 * The edit sheet's shuffle (kind 2): picks another of the system covers than the one shown (the picked URL, else the
 * book's own), drops picked image bytes and marks the cover changed.
 */
class CoverShuffleAction(
    private val book: WordBook,
    private val covers: MutableState<List<String>>,
    private val coverUrl: MutableState<String?>,
    private val coverBytes: MutableState<ByteArray?>,
    private val coverChanged: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        val shown = coverUrl.value ?: book.coverImageUrl
        val next = covers.value.filter { it != shown }.randomOrNull() ?: return
        coverUrl.value = next
        coverBytes.value = null
        coverChanged.value = true
    }
}
