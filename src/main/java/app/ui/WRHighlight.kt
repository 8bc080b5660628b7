package app.ui

/**
 * All three strings are required; none has a default value.
 */
@qc.f_2
data class WRHighlight(
    val word: String,
    val sentence: String,
    val translation: String,
) {
    companion object
}
