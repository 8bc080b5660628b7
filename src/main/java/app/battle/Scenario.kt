package app.battle

/**
 * Label source carrying only the scenario text with its id.
 */
data class Scenario(
    override val id: String,
    val text: String,
) : BattleLabelSource()
