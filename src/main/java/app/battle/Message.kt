package app.battle

// MARK: - Models

data class Message(
    val id: String,
    val isMine: Boolean,
    val text: String,
    val translation: String?,
    val voice: BattleVoiceMeta?,
) : BattleLabelSource() {
    /** The id serves as the description, as for the other label sources. */
    override fun describe(): String = id
}
