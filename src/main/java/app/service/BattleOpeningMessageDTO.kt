package app.service

import kotlinx.serialization.Serializable

/**
 * A missing text becomes "". A missing translation stays null.
 */
@Serializable
data class BattleOpeningMessageDTO(
    val text: String = "",
    val translation: String? = null,
)
