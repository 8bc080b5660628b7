/*
 * Converts CoveredWordAPI to and from a structured format, with four optional fields whose key
 * names are declared in the descriptor. The descriptor's element order fixes the indices 0–3 that
 * serialize, deserialize and childSerializers all use, so reordering one without the others
 * misroutes fields. Serialize skips fields that are still at their defaults unless the format asks
 * for defaults. Deserialize starts from those same defaults and overwrites whichever keys arrive.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
public object CoveredWordApiSerializer : GeneratedSerializer<CoveredWordAPI> {
  /**
   * All four elements are optional, so input missing any key still decodes, and that field keeps
   * its default.
   */
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.CoveredWordAPI", this, 4) {
    init {
      addElement("word_text", isOptional = true)
      addElement("target_word", isOptional = true)
      addElement("word_definition", isOptional = true)
      addElement("word_usage_explanation", isOptional = true)
    }
  }

  override fun serialize(encoder: Encoder, `value`: CoveredWordAPI) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // A field is written only if the format encodes defaults or the value differs from its
    // default; for example, an empty wordText or a null definition is left out of the output.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.wordText != "") {
      compositeOutput.encodeStringElement(descriptor, 0, value.wordText)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.targetWord != "") {
      compositeOutput.encodeStringElement(descriptor, 1, value.targetWord)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.wordDefinition != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.wordDefinition)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) ||
        value.wordUsageExplanation != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
          value.wordUsageExplanation)
    }
    compositeOutput.endStructure(descriptor)
  }

  /**
   * Entries line up with element indices 0–3, and the last two are nullable to match the String?
   * fields.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer(), String.serializer(), String.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): CoveredWordAPI {
    // The locals start at the same defaults that serialize omits, so an absent key yields the
    // default value.
    var `local$wordText`: String = ""
    var `local$targetWord`: String = ""
    var `local$wordDefinition`: String? = null
    var `local$wordUsageExplanation`: String? = null
    var `local$seen1`: Int = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    mainLoop@ while (true) {
      // Keys are read until DECODE_DONE, and an index outside 0–3 throws UnknownFieldException; a
      // repeated string key simply overwrites the earlier value.
      val i = compositeDecoder.decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0 -> {
          `local$wordText` = compositeDecoder.decodeStringElement(descriptor, 0)
          // Each field ORs its own bit into the mask; for example, reading word_text and
          // word_definition leaves 0b101.
          `local$seen1` = `local$seen1` or 0b1
        }
        1 -> {
          `local$targetWord` = compositeDecoder.decodeStringElement(descriptor, 1)
          `local$seen1` = `local$seen1` or 0b10
        }
        2 -> {
          `local$wordDefinition` = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), `local$wordDefinition`)
          `local$seen1` = `local$seen1` or 0b100
        }
        3 -> {
          `local$wordUsageExplanation` = compositeDecoder.decodeNullableSerializableElement(descriptor,
              3, String.serializer(), `local$wordUsageExplanation`)
          `local$seen1` = `local$seen1` or 0b1000
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return CoveredWordAPI(
      wordText = `local$wordText`,
      targetWord = `local$targetWord`,
      wordDefinition = `local$wordDefinition`,
      wordUsageExplanation = `local$wordUsageExplanation`,
    )
  }
}
