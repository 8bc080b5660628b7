package app.study

/**
 * A token that is not split keeps isFirstPart and isLastPart both true.
 */
data class WordToken @JvmOverloads constructor(
    val text: String, val isWord: Boolean, val index: Int,
    val originalWord: String? = null, val isHyphenatedPart: Boolean = false,
    val isFirstPart: Boolean = true, val isLastPart: Boolean = true,
    // The article's sentence of the token, the centre of its text in article-wide character
    // offsets, and the article highlight it belongs to (ArticleKt).
    val sentenceIndex: Int = 0, val position: Int = 0,
    val highlightIndex: Int? = null, val isHighlightStart: Boolean = false
)
