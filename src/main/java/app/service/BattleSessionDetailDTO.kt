package app.service

import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field has a default, so sparse payloads decode. messages falls
 * back to an empty list, never null.
 */
@Serializable
data class BattleSessionDetailDTO(
    val id: String,
    val challengeId: String? = null,
    val kind: String = "challenge",
    val difficulty: String = "",
    val status: String = "",
    val grade: String? = null,
    val headline: String? = null,
    val subline: String? = null,
    val dims: List<BattleDimDTO>? = null,
    val review: List<BattleReviewItemDTO>? = null,
    val wordsUsed: List<BattleWordUsedDTO>? = null,
    val objectives: List<BattleObjectiveDTO>? = null,
    val patience: Int? = null,
    val round: Int? = null,
    val roundMax: Int? = null,
    val durationSeconds: Int? = null,
    val title: String? = null,
    val personaRaw: vc.m_2? = null,
    val freeSceneRaw: vc.m_2? = null,
    val patienceInit: Int? = null,
    val ambience: String? = null,
    val phone: Boolean? = null,
    val learningLanguage: String? = null,
    val messages: List<BattleDetailMessageDTO> = listOf()
)
