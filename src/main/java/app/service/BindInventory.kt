/*
 * Carries plan and wordbook lists, an entitlement flag, a nickname and a creation time read from
 * snake_case JSON.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key may be absent; the entitlement flag then reads false.
 */
@Serializable
data class BindInventory(
    val plans: List<BindPlanItem> = emptyList(),
    val wordbooks: List<BindWordbookItem> = emptyList(),
    @SerialName("has_active_entitlement") val hasActiveEntitlement: Boolean = false,
    val nickname: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
