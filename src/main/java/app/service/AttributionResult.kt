package app.service

import kotlinx.serialization.Serializable

/**
 * status defaults to "", so input without it still decodes.
 */
@Serializable
data class AttributionResult(
    val status: String = ""
)
