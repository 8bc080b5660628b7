/*
 * Scenario record where only id and name are required; description defaults to "", other fields to
 * null, and snake-case names map the flag, order and timestamp fields.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ScenarioResponse")
data class ScenarioResponse(
        val id: String,
        val code: String? = null,
        val name: String,
        val description: String = "",
        val icon: String? = null,
        @SerialName("is_system") val isSystem: Boolean? = null,
        @SerialName("sort_order") val sortOrder: Int? = null,
        val source: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
        @SerialName("updated_at") val updatedAt: String? = null,
)
