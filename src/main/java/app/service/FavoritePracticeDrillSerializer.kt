/*
 * Converts FavoritePracticeDrill to and from a kotlinx.serialization format over a seven-element
 * descriptor. Unlike the other fields, kind and sentence are registered as required, are written
 * unconditionally, and are checked after decoding through a bit mask of the indices seen. The
 * other five are optional: serialize skips them when they equal their defaults, and deserialize
 * fills them from local defaults when absent. The element indices set in init are shared by all
 * three methods, so the addElement order must stay in step with the index used in each method.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FavoritePracticeDrillSerializer : GeneratedSerializer<FavoritePracticeDrill> {
  public override val descriptor: SerialDescriptor
  
  init {
    val serialDesc = PluginGeneratedSerialDescriptor("com.evvetec.app.service.FavoritePracticeDrill", this, 7)
    // Passing false marks kind and sentence as required. The remaining five pass true and may be
    // absent.
    serialDesc.addElement("kind", false)
    serialDesc.addElement("sentence", false)
    serialDesc.addElement("answer", true)
    serialDesc.addElement("hint_word", true)
    serialDesc.addElement("translation", true)
    serialDesc.addElement("explanation", true)
    serialDesc.addElement("tag", true)
    descriptor = serialDesc
  }
  
  public override fun serialize(encoder: Encoder, `value`: FavoritePracticeDrill) {
    val serialDesc = descriptor
    var output = encoder.beginStructure(serialDesc)
    // Required elements bypass the default check and are always encoded, even when empty.
    output.encodeStringElement(serialDesc, 0, `value`.kind)
    output.encodeStringElement(serialDesc, 1, `value`.sentence)
    if (output.shouldEncodeElementDefault(serialDesc, 2) || `value`.answer != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, `value`.answer)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || `value`.hintWord != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, `value`.hintWord)
    }
    // translation is a non-null string whose default is "", so it uses encodeStringElement.
    // answer, hintWord, explanation and tag are nullable and are skipped when null unless defaults
    // are requested.
    if (output.shouldEncodeElementDefault(serialDesc, 4) || `value`.translation != "") {
      output.encodeStringElement(serialDesc, 4, `value`.translation)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || `value`.explanation != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, `value`.explanation)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 6) || `value`.tag != null) {
      output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, `value`.tag)
    }
    output.endStructure(serialDesc)
  }
  
  public override fun childSerializers(): Array<KSerializer<*>> {
    // All seven elements use StringSerializer, wrapped with nullable at indices 2, 3, 5 and 6 to
    // match the nullable properties.
    val intSerial = StringSerializer
    return arrayOf(intSerial, intSerial, intSerial.nullable, intSerial.nullable, intSerial,
        intSerial.nullable, intSerial.nullable)
  }
  
  public override fun deserialize(decoder: Decoder): FavoritePracticeDrill {
    val serialDesc = descriptor
    var input = decoder.beginStructure(serialDesc)
    var local0: String = ""
    var local1: String = ""
    var local2: String? = null
    var local3: String? = null
    var local4: String = ""
    var local5: String? = null
    var local6: String? = null
    var index = 0
    // Each decoded index sets bit 1 shl index, so after the loop bits 0 and 1 tell whether kind
    // and sentence arrived.
    var bitMask0 = 0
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
          local1 = input.decodeStringElement(serialDesc, 1)
          bitMask0 = bitMask0 or 0b10
          // 0x00000002
        }
        2 -> {
          local2 = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, local2)
          bitMask0 = bitMask0 or 0b100
          // 0x00000004
        }
        3 -> {
          // 0x00000008
          local3 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, local3)
          bitMask0 = bitMask0 or 0b1000
        }
        4 -> {
          local4 = input.decodeStringElement(serialDesc, 4)
          bitMask0 = bitMask0 or 0b10000
          // 0x00000010
        }
        5 -> {
          // 0x00000020
          local5 = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, local5)
          bitMask0 = bitMask0 or 0b100000
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, local6)
          bitMask0 = bitMask0 or 0b1000000
          // 0x00000040
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    // "kind" and "sentence" are required elements
    if ((bitMask0 and 0b11) != 0b11) {
      // Example: input holding only sentence leaves bitMask0 at 0b10. Since 0b10 and 0b11 is 0b10,
      // not 0b11, decoding fails here, and the empty local0 never reaches the constructor.
      throwMissingFieldException(bitMask0, 0b11, serialDesc)
    }
    return
        FavoritePracticeDrill(kind=local0, sentence=local1, answer=local2, hintWord=local3, translation=local4, explanation=local5, tag=local6)
  }
}
