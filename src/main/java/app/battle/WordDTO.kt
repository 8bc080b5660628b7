package app.battle

import kotlinx.serialization.Serializable

/**
 * Defaults let entries decode when word or accuracy is missing.
 */
@Serializable
data class WordDTO(val word: String = "", val accuracy: Double = 0.0)
