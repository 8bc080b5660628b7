package app.study

/**
 * A token that is not split keeps isFirstPart and isLastPart both true.
 */
data class WordToken @JvmOverloads constructor(
    // Fields for the decompiled Java that reads them (MemoryStrengthLambda, WrapHyphenator, ...).
    @JvmField val text: String, @JvmField val isWord: Boolean, @JvmField val index: Int,
    @JvmField val originalWord: String? = null, @JvmField val isHyphenatedPart: Boolean = false,
    @JvmField val isFirstPart: Boolean = true, @JvmField val isLastPart: Boolean = true,
    // The article's sentence of the token, the centre of its text in article-wide character
    // offsets, and the article highlight it belongs to (ArticleKt).
    val sentenceIndex: Int = 0, val position: Int = 0,
    val highlightIndex: Int? = null, val isHighlightStart: Boolean = false
)
