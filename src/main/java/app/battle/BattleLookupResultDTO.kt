package app.battle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/// Result of a word lookup; every field has a default, so any of them may be absent.
@Serializable
@SerialName("com.evvetec.app.ui.battle.BattleLookupResultDTO")
data class BattleLookupResultDTO(
  val word: String = "",
  val phonetic: String? = null,
  @SerialName("part_of_speech")
  val partOfSpeech: String? = null,
  val definitions: List<String> = emptyList(),
)
