/*
 * Value type for a scenario's id, nullable serverId, name and description.
 */
package app.study

data class CustomScenarioSummary(
    val id: String,
    val serverId: String?,
    val name: String,
    val description: String
)
