package app.service

/**
 * function and meaning default to empty strings, so callers may pass only id and frame.
 */
@qc.f_2
data class Info(
    val id: String,
    val frame: String,
    val function: String = "",
    val meaning: String = "",
)
