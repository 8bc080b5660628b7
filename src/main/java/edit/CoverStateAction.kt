package edit

import androidx.compose.runtime.MutableState

/**
 * The edit sheet's cover action when there is a single system cover (kind 1): takes that cover in place of picked
 * image bytes and marks the cover changed.
 */
class CoverStateAction(
    private val coverBytes: MutableState<ByteArray?>,
    private val covers: MutableState<List<String>>,
    private val coverUrl: MutableState<String?>,
    private val coverChanged: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        coverBytes.value = null
        coverUrl.value = covers.value.firstOrNull()
        coverChanged.value = true
    }
}
