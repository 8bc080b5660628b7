/*
 * Serializable result with a single status string that defaults to empty when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.AttributionResult")
data class AttributionResult(
    val status: String = ""
)
