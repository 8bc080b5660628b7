package app.battle

// MARK: - Models

data class Message(
    override val id: String,
    val isMine: Boolean,
    val text: String,
    val translation: String?,
    val voice: BattleVoiceMeta?,
) : BattleLabelSource()
