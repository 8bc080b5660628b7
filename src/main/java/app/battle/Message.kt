package app.battle

// MARK: - Models

data class Message(
    @JvmField val id: String,
    @JvmField val isMine: Boolean,
    @JvmField val text: String,
    @JvmField val translation: String?,
    @JvmField val voice: BattleVoiceMeta?,
) : BattleLabelSource() {
    /** Where a voice message's recording is (its local file), or null (ContentLambda2 kind 2's voice card). */
    @JvmField val audioUrl: String? = voice?.localFile?.path

    /** The id serves as the description, as for the other label sources. */
    override fun describe(): String = id
}
