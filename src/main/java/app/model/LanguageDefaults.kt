/*
 * Carries a native and a learning language string as one serializable pair, keyed native_language
 * and learning_language.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.LanguageDefaults")
data class LanguageDefaults(
    @SerialName("native_language")
    val nativeLanguage: String,
    @SerialName("learning_language")
    val learningLanguage: String,
)
