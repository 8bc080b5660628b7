/*
 * Converts WordSentencesResult to and from a structured format with three optional elements: word,
 * sentences and cached. The sentences serializer is taken from
 * WordSentencesResult.fieldSerializers at index 1 via .value. The descriptor's indices 0–2 must
 * match across serialize, deserialize and childSerializers. Defaults are skipped on write unless
 * the format encodes them, and they fill in for missing keys on read.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object WordSentencesResultSerializer : GeneratedSerializer<WordSentencesResult> {
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.WordSentencesResult", this, 3) {
    init {
      addElement("word", isOptional = true)
      addElement("sentences", isOptional = true)
      addElement("cached", isOptional = true)
    }
  }

  override fun serialize(encoder: Encoder, `value`: WordSentencesResult) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // The empty list is the default that sentences is compared with, by content.
    val default1 = listOf<String>()
    val field1Serializer = WordSentencesResult.fieldSerializers[1].value
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.word != "") {
      compositeOutput.encodeStringElement(descriptor, 0, value.word)
    }
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.sentences != default1) {
      compositeOutput.encodeSerializableElement(descriptor, 1, field1Serializer, value.sentences)
    }
    // cached is written only when it is true or when defaults are encoded; for example,
    // cached=false with defaults off leaves the key out, and decoding then gives false again.
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.cached) {
      compositeOutput.encodeBooleanElement(descriptor, 2, value.cached)
    }
    compositeOutput.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val field1Serializer = WordSentencesResult.fieldSerializers[1].value
    // Indices 0–2 map to String, the sentences serializer and Boolean.
    return arrayOf(String.serializer(), field1Serializer, Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): WordSentencesResult {
    val tmpSerializer1 = WordSentencesResult.fieldSerializers[1].value
    var `local$word`: String = ""
    var `local$sentences`: List<String> = listOf()
    // Starts as false, so a missing cached key decodes to false.
    var `local$cached`: Boolean = false
    var `local$seen1`: Int = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    mainLoop@ while (true) {
      val i = compositeDecoder.decodeElementIndex(descriptor)
      // Any index beyond 2 throws UnknownFieldException, and DECODE_DONE stops reading.
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0 -> {
          `local$word` = compositeDecoder.decodeStringElement(descriptor, 0)
          `local$seen1` = `local$seen1` or 0b1
        }
        1 -> {
          `local$sentences` = compositeDecoder.decodeSerializableElement(descriptor, 1,
              tmpSerializer1, `local$sentences`)
          `local$seen1` = `local$seen1` or 0b10
        }
        2 -> {
          `local$cached` = compositeDecoder.decodeBooleanElement(descriptor, 2)
          // Bit 2 marks cached as read; with all three keys read, the mask is 0b111.
          `local$seen1` = `local$seen1` or 0b100
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return WordSentencesResult(
      word = `local$word`,
      sentences = `local$sentences`,
      cached = `local$cached`,
    )
  }
}
