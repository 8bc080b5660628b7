/*
 * One graded point: a kind and text, plus optional before and after strings.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.FavoriteTranslationGrade.GradePoint")
data class GradePoint(
    val kind: String,
    val text: String,
    val before: String? = null,
    val after: String? = null
)
