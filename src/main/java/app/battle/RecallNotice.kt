package app.battle

/**
 * Label source carrying the text of a recalled message with its id.
 */
data class RecallNotice(
    val id: String,
    val recalledText: String,
) : BattleLabelSource() {
    /** The id serves as the description, as for the other label sources. */
    override fun describe(): String = id
}
