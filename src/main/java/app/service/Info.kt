/*
 * A serializable record of id and frame, with function and meaning falling back to empty strings.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.PatternTagsResponse.Info")
data class Info(
    val id: String,
    val frame: String,
    val function: String = "",
    val meaning: String = "",
)
