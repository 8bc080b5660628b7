package app.service

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present.
 */
@Serializable
data class RoutingRule(
    val whenMatches: Map<String, String>,
    val offers: List<String>,
)
