package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Free-form battle scene. */
@Serializable
@SerialName("com.evvetec.app.service.BattleFreeSceneDTO")
data class BattleFreeSceneDTO(
    val title: String = "",
    val scenario: String = "",
    val goals: List<String> = emptyList(),
    val goal: String = "",
    val persona: BattlePersonaDto = BattlePersonaDto(),
    @SerialName("persona_display") val personaDisplay: String = "",
    @JvmField val diff: String = "normal",
    @SerialName("diff_label") val diffLabel: String = "",
    val opening: String? = null,
    @SerialName("opening_translation") val openingTranslation: String? = null,
    @SerialName("opening_messages") val openingMessages: List<String>? = null,
    @SerialName("learning_language") val learningLanguage: String? = null,
    @SerialName("native_language") val nativeLanguage: String? = null,
    val ambience: String? = null,
    val phone: Boolean? = null,
)
