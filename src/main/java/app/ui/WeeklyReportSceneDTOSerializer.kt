/*
 * Converts WeeklyReportSceneDTO to and from any kotlinx.serialization format, using the element
 * names name and new_words. serialize writes a field only when it differs from its default or the
 * format asks for defaults. deserialize reads elements in any order and records in a bit mask
 * which ones it saw. It then hands the mask to the DTO constructor, which fills defaults for the
 * missing fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object WeeklyReportSceneDTOSerializer : GeneratedSerializer<WeeklyReportSceneDTO> {
  // Both elements are optional and fall back to their defaults when absent.
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.ui.statistics.WeeklyReportSceneDTO", this, 2).apply {
    addElement("name", true)
    addElement("new_words", true)
  }

  override fun serialize(encoder: Encoder, value: WeeklyReportSceneDTO) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val newWords = value.newWords
    val name = value.name
    val composite = output
    val serialDesc = descriptor
    // Default values are skipped unless the format asks for them.
    if (composite.shouldEncodeElementDefault(serialDesc, 0).let { if (it) it else name != "" }) {
      composite.encodeStringElement(serialDesc, 0, name)
    }
    // The same rule applies to newWords, so a DTO with name "a" and 0 new words encodes only name.
    if (composite.shouldEncodeElementDefault(serialDesc, 1).let { if (it) it else newWords != 0 }) {
      composite.encodeIntElement(serialDesc, 1, newWords)
    }
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // The element serializers are listed in descriptor index order, string first and then int.
    val array = arrayOf<KSerializer<*>>(String.serializer(), Int.serializer())
    return array
  }

  override fun deserialize(decoder: Decoder): WeeklyReportSceneDTO {
    val dec = decoder
    val serialDescriptor = descriptor
    val beginStructure = dec.beginStructure(serialDescriptor)
    var name: String? = null
    var reading = true
    var newWords = 0
    var seen = 0
    while (reading) {
      val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
      // An index of -1 means the decoder has no more elements to read.
      if (decodeElementIndex == -1) {
        reading = false
      } else if (decodeElementIndex == 0) {
        name = beginStructure.decodeStringElement(serialDescriptor, 0)
        // Bit 1 marks name and bit 2 marks new_words. Decoding only new_words gives seen 2, so the
        // name falls back to the empty string.
        seen = seen or 1
      } else if (decodeElementIndex != 1) {
        // Any index other than 0 or 1 fails decoding with UnknownFieldException.
        throw UnknownFieldException(decodeElementIndex)
      } else {
        newWords = beginStructure.decodeIntElement(serialDescriptor, 1)
        seen = seen or 2
      }
    }
    beginStructure.endStructure(serialDescriptor)
    return WeeklyReportSceneDTO(seen, newWords, name)
  }
}
