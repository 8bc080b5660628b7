/*
 * Holds the settled result of a battle as a serializable data class. id is the only property
 * without a default, so it is the only one input must supply.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing input falls back to these defaults, for example status "settled", grade "fail" and zero
 * counts. Annotated keys are snake_case, such as round_max for roundMax.
 */
@Serializable
@SerialName("com.evvetec.app.service.BattleSettleDTO")
public data class BattleSettleDTO(
  public val id: String,
  @SerialName("challenge_id") public val challengeId: String? = null,
  public val kind: String = "challenge",
  public val difficulty: String = "normal",
  public val status: String = "settled",
  public val grade: String = "fail",
  public val headline: String = "",
  public val subline: String? = null,
  public val dims: List<BattleDimDTO> = emptyList(),
  public val review: List<BattleReview> = emptyList(),
  @SerialName("words_used") public val wordsUsed: List<String> = emptyList(),
  public val objectives: List<BattleObjectiveDTO> = emptyList(),
  public val patience: Int = 0,
  public val round: Int = 0,
  @SerialName("round_max") public val roundMax: Int = 0,
  @SerialName("duration_seconds") public val durationSeconds: Int? = null,
  @SerialName("started_at") public val startedAt: String? = null,
  @SerialName("ended_at") public val endedAt: String? = null,
  @SerialName("next_unlock_left") public val nextUnlockLeft: Int? = null,
  @SerialName("free_quota") public val freeQuota: BattleFreeQuotaDto? = null,
)
