package app.service

import kotlinx.serialization.Serializable

/**
 * phaseNumber has no default, so input without it fails to decode. An absent status becomes
 * "locked".
 */
@Serializable
internal data class PhaseDetailResponse(
  val id: String? = null,
  val planId: String? = null,
  val phaseNumber: Int,
  val title: String = "",
  val status: String = "locked",
  val outcome: String? = null,
  val outcomesList: List<String>? = null,
  val weeksLabel: String? = null,
  val estimatedCount: Int? = null,
  val actualCount: Int? = null,
  val wordbookId: String? = null,
  val sceneName: String? = null,
  val progress: PhaseProgress? = null,
  val wordsPreview: List<PhaseWord>? = null,
  val activatedAt: String? = null,
  val completedAt: String? = null,
)
