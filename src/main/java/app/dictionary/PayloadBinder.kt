package app.dictionary

import androidx.compose.runtime.MutableState
import app.model.WordBook

internal class PayloadBinder(
    private val applyIdentity: Boolean,
    private val userName: String,
    private val userEmail: String?,
    private val photo: ByteArray?,
    private val tag: String?,
    private val flagState: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>
) : (WordBook) -> Unit {
    override fun invoke(wordBook: WordBook) {
        // Name and description are overwritten with the user's details only when applyIdentity is
        // false.
        if (!applyIdentity) {
            wordBook.name = userName
            wordBook.bookDescription = userEmail
        }
        when {
            // Cover data is copied only when readFlag returns true. Otherwise the existing image
            // data is kept.
            readFlag(flagState) -> {
                wordBook.coverImageData = photo
            }
            else -> Unit
        }
        val updated = tag
        // Both URLs always take the tag, so a null tag clears them.
        wordBook.coverImageUrl = updated
        wordBook.cachedCoverImageUrl = updated
        wordBook.keepCoverColor = isEnabled.value
    }
}

/** The flag's current value (R8's shared helper of the Java screens, AssessmentContent.readFlag). */
internal fun readFlag(state: MutableState<Boolean>): Boolean = state.value
