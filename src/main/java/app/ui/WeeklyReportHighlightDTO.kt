package app.ui

import kotlinx.serialization.Serializable

/**
 * The weekly report's highlight: a word of the week with its example sentence and translation.
 * HighlightDtoSerializer reads and writes it; absent fields are "".
 */
@Serializable(with = HighlightDtoSerializer::class)
data class WeeklyReportHighlightDTO(
    val targetWord: String = "",
    val sentence: String = "",
    val translation: String = "",
) {
    // Bits 1, 2 and 4 of seen mark targetWord, sentence and translation as decoded.
    constructor(seen: Int, targetWord: String?, sentence: String?, translation: String?) : this(
        if ((seen and 1) == 0) "" else targetWord!!,
        if ((seen and 2) == 0) "" else sentence!!,
        if ((seen and 4) == 0) "" else translation!!,
    )
}
