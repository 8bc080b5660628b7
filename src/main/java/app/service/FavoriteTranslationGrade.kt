/*
 * Holds a translation grade with its points, an optional reference translation and an optional
 * list of tags; grade and points default to empty, and the rest default to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.FavoriteTranslationGrade")
internal data class FavoriteTranslationGrade(
    val grade: String = "",
    val points: List<String> = emptyList(),
    @SerialName("reference_translation") val referenceTranslation: String? = null,
    @SerialName("weakness_tags") val weaknessTags: List<String>? = null,
)
