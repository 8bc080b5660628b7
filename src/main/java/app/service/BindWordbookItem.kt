package app.service

import kotlinx.serialization.Serializable

/**
 * Both id and name are required, so decoding fails without either.
 */
@Serializable
data class BindWordbookItem(
    val id: String,
    val name: String,
    val language: String? = null,
    val bookType: String? = null,
    val wordCount: Int = 0,
    val updatedAt: String? = null
)
