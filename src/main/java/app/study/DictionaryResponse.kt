/*
 * Declares the serializable result of a dictionary lookup. JSON keys in snake_case map onto the
 * camelCase properties, and every property has a default, so a missing key decodes to an empty
 * string, empty list, null or false rather than failing.
 */
package app.study

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name replaces the Kotlin class name wherever kotlinx.serialization
 * records the type's name, such as a polymorphic type discriminator.
 */
@Serializable
@SerialName("com.evvetec.app.ui.study.DictionaryResponse")
data class DictionaryResponse(
    val word: String = "",
    @SerialName("source_lang")
    val sourceLang: String = "",
    @SerialName("target_lang")
    val targetLang: String = "",
    val phonetic: String? = null,
    @SerialName("phonetic_audio_url")
    val phoneticAudioUrl: String? = null,
    @SerialName("part_of_speech")
    val partOfSpeech: String? = null,
    val definitions: List<String> = emptyList(),
    @SerialName("cefr_level")
    val cefrLevel: String? = null,
    val synonyms: List<String> = emptyList(),
    val antonyms: List<String> = emptyList(),
    val examples: List<String> = emptyList(),
    val cached: Boolean = false,
    /** The word in the native language, when the lookup gives one. */
    val translation: String? = null
)
