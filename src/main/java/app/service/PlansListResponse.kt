/*
 * Decodes a plans list; a missing "plans" key yields an empty list.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class PlansListResponse(val plans: List<PlanSummary> = emptyList())
