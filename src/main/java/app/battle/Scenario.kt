package app.battle

/**
 * Label source carrying only the scenario text with its id.
 */
data class Scenario(
    val id: String,
    @JvmField val text: String,
) : BattleLabelSource() {
    /** The id serves as the description, as for the other label sources. */
    override fun describe(): String = id
}
