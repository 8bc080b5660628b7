/*
 * Holds one practice drill for serialization. Only kind and sentence are required, hint_word is
 * the wire key for hintWord, and a missing translation becomes "".
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.FavoritePracticeDrill")
data class FavoritePracticeDrill(
    val kind: String,
    val sentence: String,
    val answer: String? = null,
    @SerialName("hint_word") val hintWord: String? = null,
    val translation: String = "",
    val explanation: String? = null,
    val tag: String? = null
)
