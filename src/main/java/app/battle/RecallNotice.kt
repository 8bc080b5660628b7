package app.battle

/**
 * Label source carrying the text of a recalled message with its id.
 */
data class RecallNotice(
    override val id: String,
    val recalledText: String,
) : BattleLabelSource()
