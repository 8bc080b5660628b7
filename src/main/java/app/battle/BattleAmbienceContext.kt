package app.battle

/// Session details used to pick and drive battle ambience.
data class BattleAmbienceContext(
    val sessionId: String,
    val type: String,
    val phone: Boolean,
    val personaGender: String?,
    val learningLanguage: String?,
)
