/*
 * One dictionary meaning with an optional example and its translation, read from the
 * example_translation key. meaning defaults to empty.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DictionaryMeaning")
data class DictionaryMeaning(
    val meaning: String = "",
    val example: String? = null,
    @SerialName("example_translation")
    val exampleTranslation: String? = null
)
