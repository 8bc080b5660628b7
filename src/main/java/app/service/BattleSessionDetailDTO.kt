/*
 * Holds one battle session's detail as decoded from JSON. Only id is required and every other
 * property falls back to its default. @SerialName maps snake_case keys such as round_max to
 * camelCase properties.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * persona and free_scene are kept as raw JsonElement, so any JSON shape there decodes without
 * being interpreted. messages defaults to an empty list, not null.
 */
@Serializable
@SerialName("com.evvetec.app.service.BattleSessionDetailDTO")
data class BattleSessionDetailDTO(
    val id: String,
    @SerialName("challenge_id") val challengeId: String? = null,
    val kind: String = "challenge",
    val difficulty: String = "",
    val status: String = "",
    val grade: String? = null,
    val headline: String? = null,
    val subline: String? = null,
    val dims: List<BattleDimDTO>? = null,
    val review: List<BattleReview>? = null,
    @SerialName("words_used") val wordsUsed: List<String>? = null,
    val objectives: List<BattleObjectiveDTO>? = null,
    val patience: Int? = null,
    val round: Int? = null,
    @SerialName("round_max") val roundMax: Int? = null,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    val title: String? = null,
    @SerialName("persona") val personaRaw: kotlinx.serialization.json.JsonElement? = null,
    @SerialName("free_scene") val freeSceneRaw: kotlinx.serialization.json.JsonElement? = null,
    @SerialName("patience_init") val patienceInit: Int? = null,
    val ambience: String? = null,
    val phone: Boolean? = null,
    @SerialName("learning_language") val learningLanguage: String? = null,
    val messages: List<BattleMessageDTO> = listOf()
)
