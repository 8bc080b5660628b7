/*
 * Describes one phase of a plan, decoded from snake_case JSON keys through SerialName. Only
 * phase_number has no default, so it is the one key that decoding requires. title falls back to
 * empty, status falls back to locked, and every other field falls back to null. progress is
 * decoded with PhaseProgressSerializer instead of PhaseProgress's own serializer.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PhaseDetailResponse(
  val id: String? = null,
  @SerialName("plan_id") val planId: String? = null,
  @SerialName("phase_number") val phaseNumber: Int,
  val title: String = "",
  val status: String = "locked",
  val outcome: String? = null,
  @SerialName("outcomes_list") val outcomesList: List<String>? = null,
  @SerialName("weeks_label") val weeksLabel: String? = null,
  @SerialName("estimated_count") val estimatedCount: Int? = null,
  @SerialName("actual_count") val actualCount: Int? = null,
  @SerialName("wordbook_id") val wordbookId: String? = null,
  @SerialName("scene_name") val sceneName: String? = null,
  @Serializable(with = PhaseProgressSerializer::class) val progress: PhaseProgress? = null,
  @SerialName("words_preview") val wordsPreview: List<PhaseWordPreview>? = null,
  @SerialName("activated_at") val activatedAt: String? = null,
  @SerialName("completed_at") val completedAt: String? = null,
)
