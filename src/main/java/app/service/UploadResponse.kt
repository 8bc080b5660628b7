/*
 * Response holding a single url string, required when decoding.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
        val url: String,
)
