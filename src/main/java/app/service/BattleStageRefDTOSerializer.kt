/*
 * Converts a BattleStageRefDTO to and from a structured encoding with two optional elements, index
 * at position 0 and name at position 1. serialize writes each element only when the encoder asks
 * for defaults or the value differs from its default (0 or the empty string). deserialize reads
 * elements in whatever order the decoder yields them until it signals the end, and gives absent
 * ones those same defaults.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object BattleStageRefDTOSerializer : GeneratedSerializer<BattleStageRefDTO> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleStageRefDTO", this,
      2).apply {
    addElement("index", isOptional = true)
    addElement("name", isOptional = true)
  }

  public override fun serialize(encoder: Encoder, `value`: BattleStageRefDTO) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val tmp0_name = value.name
    val tmp1_index = value.index
    // Example: index 0 under a format that omits defaults is not written, and deserialize restores
    // it as 0 from its starting value.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || tmp1_index != 0) {
      output.encodeIntElement(serialDesc, 0, tmp1_index)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || tmp0_name != "") {
      output.encodeStringElement(serialDesc, 1, tmp0_name)
    }
    output.endStructure(serialDesc)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer,
      StringSerializer)

  public override fun deserialize(decoder: Decoder): BattleStageRefDTO {
    val serialDesc = descriptor
    val input = decoder.beginStructure(serialDesc)
    // These starting values match the skip rule in serialize, so an element left out on write
    // reads back unchanged.
    var tmp0_name: String? = ""
    var tmp1_index: Int? = 0
    var tmp0_mask0: Int = 0
    var seen0: Boolean = true
    do   {
      val idx = input.decodeElementIndex(serialDesc)
      // The loop ends only on DECODE_DONE, and any index other than 0 or 1 throws
      // UnknownFieldException.
      when (idx) {
        CompositeDecoder.DECODE_DONE -> seen0 = false
        0 -> {
          tmp1_index = input.decodeIntElement(serialDesc, 0)
          tmp0_mask0 = tmp0_mask0 or 0b1
        }
        1 -> {
          tmp0_name = input.decodeStringElement(serialDesc, 1)
          tmp0_mask0 = tmp0_mask0 or 0b10
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    while (seen0)
    input.endStructure(serialDesc)
    // Neither !! can fail: both variables start non-null and only take non-null decoded values.
    return BattleStageRefDTO(index = tmp1_index!!, name = tmp0_name!!)
  }
}
