/*
 * Converts LookupResult to and from a structured format using four optional elements: word,
 * phonetic, part_of_speech and definitions. The definitions serializer comes from
 * LookupResult.fieldSerializers at index 3, fetched through .value in serialize, childSerializers
 * and deserialize alike, while the other three use the built-in String serializers. Element
 * indices 0–3 set in the descriptor must stay aligned across all three methods. Fields equal to
 * their defaults are omitted on write unless the format encodes defaults, and absent keys fall
 * back to those defaults on read.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LookupResultSerializer : GeneratedSerializer<LookupResult> {
  /**
   * Because every element is optional, any key may be missing from the input without failing
   * decoding.
   */
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.LookupResult", this, 4) {
    init {
      addElement("word", isOptional = true)
      addElement("phonetic", isOptional = true)
      addElement("part_of_speech", isOptional = true)
      addElement("definitions", isOptional = true)
    }
  }

  override fun serialize(encoder: Encoder, `value`: LookupResult) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // default3 is the empty list that definitions is compared against; a non-empty list such as
    // ["a"] is always written.
    val field3Serializer = LookupResult.fieldSerializers[3].value
    val default3 = listOf<String>()
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.word != "") {
      compositeOutput.encodeStringElement(descriptor, 0, value.word)
    }
    // phonetic and partOfSpeech are nullable, so null is their default and is omitted unless
    // defaults are encoded.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.phonetic != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.phonetic)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.partOfSpeech != null) {
      compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
          value.partOfSpeech)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.definitions != default3)
        {
      compositeOutput.encodeSerializableElement(descriptor, 3, field3Serializer, value.definitions)
    }
    compositeOutput.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val field3Serializer = LookupResult.fieldSerializers[3].value
    // The order matches the element indices: String, two nullable Strings, then the definitions
    // serializer.
    return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable,
        field3Serializer)
  }

  override fun deserialize(decoder: Decoder): LookupResult {
    val tmpSerializer3 = LookupResult.fieldSerializers[3].value
    // Each local begins at the field's default, so keys that are never read keep it.
    var `local$word`: String = ""
    var `local$phonetic`: String? = null
    var `local$partOfSpeech`: String? = null
    var `local$definitions`: List<String> = listOf()
    var `local$seen1`: Int = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    mainLoop@ while (true) {
      // Unknown indices throw UnknownFieldException, and DECODE_DONE ends the loop.
      val i = compositeDecoder.decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0 -> {
          `local$word` = compositeDecoder.decodeStringElement(descriptor, 0)
          `local$seen1` = `local$seen1` or 0b1
        }
        1 -> {
          `local$phonetic` = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
              String.serializer(), `local$phonetic`)
          `local$seen1` = `local$seen1` or 0b10
        }
        2 -> {
          `local$partOfSpeech` = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), `local$partOfSpeech`)
          `local$seen1` = `local$seen1` or 0b100
        }
        3 -> {
          `local$definitions` = compositeDecoder.decodeSerializableElement(descriptor, 3,
              tmpSerializer3, `local$definitions`)
          // After all four keys are read, the mask equals 0b1111.
          `local$seen1` = `local$seen1` or 0b1000
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return LookupResult(
      word = `local$word`,
      phonetic = `local$phonetic`,
      partOfSpeech = `local$partOfSpeech`,
      definitions = `local$definitions`,
    )
  }
}
