/*
 * Holds a string map under the wire key when and an offers list; both are required.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DeletionFlowConfig.RoutingRule")
data class RoutingRule(
    @SerialName("when") val whenMatches: Map<String, String>,
    val offers: List<String>,
)
