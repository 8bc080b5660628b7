/*
 * Serializable scenario record whose id, createdAt and updatedAt default to a new id and the
 * current time when omitted, with serverId null and usageCount 0.
 */
package app.model

import app.lessons.newId
import kotlinx.serialization.Serializable

@Serializable
data class CustomScenario(
    @JvmField val id: String = newId(),
    @JvmField var serverId: String? = null,
    @JvmField
    var name: String,
    @JvmField var scenarioDescription: String,
    var icon: String,
    val createdAt: Long = System.currentTimeMillis(),
    @JvmField
    var updatedAt: Long = System.currentTimeMillis(),
    @JvmField var usageCount: Int = 0
)
