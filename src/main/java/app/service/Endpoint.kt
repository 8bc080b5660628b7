package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A backend endpoint with its region hint and priority. */
@Serializable
data class Endpoint(
    val url: String,
    @SerialName("region_hint")
    val regionHint: String,
    val priority: Int,
) {
    /**
     * Empty companion lets extensions attach to Endpoint.Companion.
     */
    companion object
}
