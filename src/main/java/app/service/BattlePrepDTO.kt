package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required. A missing stage or persona gets a freshly constructed default. A difficulty's
 * entry is its label, requirements, note and patience.
 */
@Serializable
@SerialName("com.evvetec.app.service.BattlePrepDTO")
data class BattlePrepDTO(
    val id: String,
    val title: String = "",
    val sub: String? = null,
    val stage: BattleStageRefDTO = BattleStageRefDTO(),
    val persona: BattlePersonaDto = BattlePersonaDto(),
    @SerialName("best_grade") val bestGrade: String? = null,
    val difficulties: Map<String, BattleDifficultyDTO> = emptyMap()
)
