package app.service

import kotlinx.serialization.Serializable

/**
 * A cached response body with its timestamp and lifetime.
 */
@Serializable
data class CachedResponse(
    val response: String,
    val timestamp: Double,
    val expiresIn: Double,
) {
    /**
     * Empty companion lets extensions attach to CachedResponse.Companion.
     */
    companion object
}
