package app.service

import kotlinx.serialization.Serializable
import vc.m_2

/**
 * Only id is required; every other field decodes to its default when absent.
 */
@Serializable
data class Item(
    val id: String,
    val text: String = "",
    val translation: String = "",
    val word: String = "",
    val targetWord: String? = null,
    val wordDefinition: String? = null,
    val spans: m_2? = null,
    val seenAt: String? = null,
)
