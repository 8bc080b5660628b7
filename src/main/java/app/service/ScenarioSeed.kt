/*
 * Plain data holder for a scenario's name, description and identifier, with an optional
 * scenarioId.
 */
package app.service

data class ScenarioSeed(
    val scenarioId: String?,
    val name: String,
    val description: String,
    val identifier: String,
)
