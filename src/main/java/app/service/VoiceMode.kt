package app.service

/**
 * How the battle partner answers; key is the value saved under battle_bot_voice_mode, which
 * BattleCards.shouldReveal reads back ("voice").
 */
enum class VoiceMode(@JvmField val key: String) {
    voice("voice"),
    text("text"),
}
