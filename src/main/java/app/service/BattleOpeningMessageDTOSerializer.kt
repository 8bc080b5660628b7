/*
 * Converts BattleOpeningMessageDTO to and from a kotlinx.serialization format through a
 * two-element descriptor: a plain string "text" and a nullable string "translation". Both elements
 * are optional, so serialize may omit either one, and deserialize falls back to "" and null when
 * they are absent.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object BattleOpeningMessageDTOSerializer : GeneratedSerializer<BattleOpeningMessageDTO> {
  public override val descriptor: SerialDescriptor
  
  init {
    val serialDesc = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleOpeningMessageDTO", this, 2)
    serialDesc.addElement("text", true)
    serialDesc.addElement("translation", true)
    descriptor = serialDesc
  }
  
  public override fun serialize(encoder: Encoder, `value`: BattleOpeningMessageDTO) {
    val serialDesc = descriptor
    var output = encoder.beginStructure(serialDesc)
    // With defaults off, a message whose text is "" and whose translation is null is written as an
    // empty structure. Reading that back rebuilds the same values from the local defaults.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || `value`.text != "") {
      output.encodeStringElement(serialDesc, 0, `value`.text)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || `value`.translation != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, `value`.translation)
    }
    output.endStructure(serialDesc)
  }
  
  public override fun childSerializers(): Array<KSerializer<*>> {
    // The order matches the descriptor, and the nullable wrapper lets translation carry an
    // explicit null.
    return arrayOf(StringSerializer, StringSerializer.nullable)
  }
  
  public override fun deserialize(decoder: Decoder): BattleOpeningMessageDTO {
    val serialDesc = descriptor
    var input = decoder.beginStructure(serialDesc)
    var local0: String = ""
    var local1: String? = null
    var index = 0
    var bitMask0 = 0
    // Loops until decodeElementIndex returns -1, and any index other than 0 or 1 throws
    // UnknownFieldException. The bit mask is not used afterwards because no element is required.
    while (index != -1) {
      index = input.decodeElementIndex(serialDesc)
      when (index) {
        -1 -> index = -1
        0 -> {
          local0 = input.decodeStringElement(serialDesc, 0)
          bitMask0 = bitMask0 or 0b1
          // 0x00000001
        }
        1 -> {
          // 0x00000002
          local1 = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, local1)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    return BattleOpeningMessageDTO(text = local0, translation = local1)
  }
}
