package app.service

import kotlinx.serialization.Serializable

// MARK: - Error payload

/**
 * Error payload of an API response.
 */
@Serializable
data class APIErrorResponse(
    val detail: String? = null,
) {
    /**
     * Empty companion gives extension functions a target on APIErrorResponse.Companion.
     */
    companion object
}
