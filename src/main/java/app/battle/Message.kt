package app.battle

// MARK: - Models

data class Message(
    @JvmField val id: String,
    @JvmField val isMine: Boolean,
    @JvmField val text: String,
    @JvmField val translation: String?,
    val voice: BattleVoiceMeta?,
) : BattleLabelSource() {
    /** The id serves as the description, as for the other label sources. */
    override fun describe(): String = id
}
