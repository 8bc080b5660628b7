/*
 * Converts a StatisticsSyncResponse to and from a structured encoding with two optional elements,
 * status at index 0 and synced at index 1. Each element is written only when the encoder asks for
 * defaults or the value differs from its default, the empty string or 0. On read, elements may
 * arrive in any order, and missing ones keep those defaults.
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
object StatisticsSyncResponseSerializer : GeneratedSerializer<StatisticsSyncResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.StatisticsSyncResponse", this, 2)
          .apply {
    addElement("status", isOptional = true)
    addElement("synced", isOptional = true)
  }

  public override fun serialize(encoder: Encoder, `value`: StatisticsSyncResponse) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val tmp0_synced = value.synced
    val tmp1_status = value.status
    if (output.shouldEncodeElementDefault(serialDesc, 0) || tmp1_status != "") {
      output.encodeStringElement(serialDesc, 0, tmp1_status)
    }
    // Example: synced 0 under a format that omits defaults is left out, and deserialize restores
    // it as 0 from its starting value.
    if (output.shouldEncodeElementDefault(serialDesc, 1) || tmp0_synced != 0) {
      output.encodeIntElement(serialDesc, 1, tmp0_synced)
    }
    output.endStructure(serialDesc)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      IntSerializer)

  public override fun deserialize(decoder: Decoder): StatisticsSyncResponse {
    val serialDesc = descriptor
    val input = decoder.beginStructure(serialDesc)
    // These starting values mirror the defaults that serialize skips, so omitted elements decode
    // to the same values.
    var tmp0_synced: Int? = 0
    var tmp1_status: String? = ""
    var tmp0_mask0: Int = 0
    var seen0: Boolean = true
    do   {
      val idx = input.decodeElementIndex(serialDesc)
      // DECODE_DONE ends the loop, and an index other than 0 or 1 throws UnknownFieldException.
      when (idx) {
        CompositeDecoder.DECODE_DONE -> seen0 = false
        0 -> {
          tmp1_status = input.decodeStringElement(serialDesc, 0)
          tmp0_mask0 = tmp0_mask0 or 0b1
        }
        1 -> {
          tmp0_synced = input.decodeIntElement(serialDesc, 1)
          tmp0_mask0 = tmp0_mask0 or 0b10
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    while (seen0)
    input.endStructure(serialDesc)
    // Both !! hold because the variables start non-null and only take non-null decoded values.
    return StatisticsSyncResponse(status = tmp1_status!!, synced = tmp0_synced!!)
  }
}
