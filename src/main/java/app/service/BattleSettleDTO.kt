package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class BattleSettleDTO(
  public val id: String,
  public val challengeId: String? = null,
  public val kind: String = "challenge",
  public val difficulty: String = "normal",
  public val status: String = "settled",
  public val grade: String = "fail",
  public val headline: String = "",
  public val subline: String? = null,
  public val dims: List<String> = emptyList(),
  public val review: List<String> = emptyList(),
  public val wordsUsed: List<String> = emptyList(),
  public val objectives: List<String> = emptyList(),
  public val patience: Int = 0,
  public val round: Int = 0,
  public val roundMax: Int = 0,
  public val durationSeconds: Int? = null,
  public val startedAt: String? = null,
  public val endedAt: String? = null,
  public val nextUnlockLeft: Int? = null,
  public val freeQuota: BattleFreeQuotaDto? = null,
) {
  public companion object {
    /**
     * There is one slot per constructor property, in order. Only the list properties dims, review,
     * wordsUsed and objectives, at 8 to 11, get a serializer, built on first use. PUBLICATION mode
     * may run a supplier more than once under contention but keeps one result.
     */
    val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null,
        null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier(25)),
        lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier(26)), lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier(27)), lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier(28)), null, null, null, null, null, null, null, null)
  }
}
