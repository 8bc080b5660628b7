package app.study

/**
 * A token that is not split keeps isFirstPart and isLastPart both true.
 */
data class WordToken(
    val text: String, val isWord: Boolean, val index: Int,
    val originalWord: String? = null, val isHyphenatedPart: Boolean = false,
    val isFirstPart: Boolean = true, val isLastPart: Boolean = true
)
