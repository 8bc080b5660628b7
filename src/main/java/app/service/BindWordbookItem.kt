/*
 * Serializable record in which id and name are required; word_count defaults to 0 and the other
 * fields default to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BindWordbookItem(
    val id: String,
    val name: String,
    val language: String? = null,
    @SerialName("book_type") val bookType: String? = null,
    @SerialName("word_count") val wordCount: Int = 0,
    @SerialName("updated_at") val updatedAt: String? = null
)
