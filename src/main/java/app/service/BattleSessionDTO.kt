/*
 * Holds one battle session as a serializable data class whose snake_case keys come from
 * @SerialName. Every property has a default except id, so id is the only key an input must supply.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
@SerialName("com.evvetec.app.service.BattleSessionDTO")
public data class BattleSessionDTO(
  public val id: String,
  @SerialName("challenge_id") public val challengeId: String? = null,
  public val kind: String = "challenge",
  public val difficulty: String = "normal",
  @JvmField public val title: String? = null,
  public val sub: String? = null,
  @JvmField public val scenario: String? = null,
  public val persona: BattlePersonaDto? = null,
  @JvmField public val patience: Int = 0,
  @SerialName("patience_init") public val patienceInit: Int = 0,
  @JvmField public val round: Int = 0,
  @SerialName("round_max") @JvmField public val roundMax: Int = 0,
  public val status: String = "live",
  @JvmField public val objectives: List<BattleObjectiveDTO> = emptyList(),
  @SerialName("started_at") public val startedAt: String? = null,
  @JvmField public val opening: String? = null,
  @SerialName("opening_translation") @JvmField public val openingTranslation: String? = null,
  @SerialName("opening_messages") @JvmField public val openingMessages: List<BattleOpeningMessageDTO>? = null,
  @SerialName("opening_is_voice") @JvmField public val openingIsVoice: Boolean? = null,
  public val ambience: String? = null,
  public val phone: Boolean? = null,
) {
  /**
   * Only slots 13 and 17, the positions of objectives and openingMessages, hold serializers.
   * PUBLICATION mode lets racing threads each build one, but all of them then see the first value
   * stored.
   */
  public companion object {
    // serializers of the list elements, created on first use and indexed by element position
    public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BattleObjectiveDTO.serializer()) },
      null,
      null,
      null,
      lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BattleOpeningMessageDTO.serializer()) },
      null,
      null,
      null,
    )
  }
}
