/*
 * Converts a QRSessionInfo to and from a structured encoding with four string elements: the
 * required session_id at index 0, then optional status, client_display and created_at. serialize
 * skips an optional element when it is empty, unless the encoder asks for defaults. deserialize
 * records each arriving element in a bit mask and fails if session_id never arrived; absent
 * optional fields come back as empty strings.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object QRSessionInfoSerializer : GeneratedSerializer<QRSessionInfo> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.QRSessionInfo", this, 4).apply {
    addElement("session_id", isOptional = false)
    addElement("status", isOptional = true)
    addElement("client_display", isOptional = true)
    addElement("created_at", isOptional = true)
  }

  public override fun serialize(encoder: Encoder, `value`: QRSessionInfo) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    val tmp0_sessionId = value.sessionId
    val tmp1_createdAt = value.createdAt
    val tmp2_clientDisplay = value.clientDisplay
    val tmp3_status = value.status
    // session_id has no default, so it is always written, which keeps the required check in
    // deserialize satisfied for data this serializer wrote.
    output.encodeStringElement(serialDesc, 0, tmp0_sessionId)
    if (output.shouldEncodeElementDefault(serialDesc, 1) || tmp3_status != "") {
      output.encodeStringElement(serialDesc, 1, tmp3_status)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || tmp2_clientDisplay != "") {
      output.encodeStringElement(serialDesc, 2, tmp2_clientDisplay)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || tmp1_createdAt != "") {
      output.encodeStringElement(serialDesc, 3, tmp1_createdAt)
    }
    output.endStructure(serialDesc)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer, StringSerializer, StringSerializer)

  public override fun deserialize(decoder: Decoder): QRSessionInfo {
    val serialDesc = descriptor
    val input = decoder.beginStructure(serialDesc)
    // Every field starts as the empty string, matching the value serialize skips, so an omitted
    // optional field reads back unchanged.
    var tmp0_sessionId: String? = ""
    var tmp1_createdAt: String? = ""
    var tmp2_clientDisplay: String? = ""
    var tmp3_status: String? = ""
    var tmp0_mask0: Int = 0
    var seen0: Boolean = true
    do   {
      val idx = input.decodeElementIndex(serialDesc)
      // The loop ends only on DECODE_DONE, and any index outside 0 to 3 throws
      // UnknownFieldException.
      when (idx) {
        CompositeDecoder.DECODE_DONE -> seen0 = false
        0 -> {
          tmp0_sessionId = input.decodeStringElement(serialDesc, 0)
          tmp0_mask0 = tmp0_mask0 or 0b1
        }
        1 -> {
          tmp3_status = input.decodeStringElement(serialDesc, 1)
          tmp0_mask0 = tmp0_mask0 or 0b10
        }
        2 -> {
          tmp2_clientDisplay = input.decodeStringElement(serialDesc, 2)
          tmp0_mask0 = tmp0_mask0 or 0b100
        }
        3 -> {
          tmp1_createdAt = input.decodeStringElement(serialDesc, 3)
          tmp0_mask0 = tmp0_mask0 or 0b1000
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    while (seen0)
    input.endStructure(serialDesc)
    // session_id is required
    if ((tmp0_mask0 and 0b1) != 0b1) {
      // Bit 0 is set only in the index 0 branch; for example, input with just status and
      // created_at leaves the mask at 0b1010, so this throws a missing-field error for session_id.
      throwMissingFieldException(tmp0_mask0, 0b1, serialDesc)
    }
    // No !! here can fail: each variable starts non-null and only takes non-null decoded strings.
    return QRSessionInfo(sessionId = tmp0_sessionId!!, status = tmp3_status!!, clientDisplay =
        tmp2_clientDisplay!!, createdAt = tmp1_createdAt!!)
  }
}
