package app.service

import kotlinx.serialization.Serializable

/**
 * Only kind and sentence are required. translation defaults to an empty string and is never null.
 */
@Serializable
data class FavoritePracticeDrill(
    val kind: String,
    val sentence: String,
    val answer: String? = null,
    val hintWord: String? = null,
    val translation: String = "",
    val explanation: String? = null,
    val tag: String? = null
)
