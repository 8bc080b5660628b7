/*
 * Encodes and decodes one sentence-history entry: word_text, which the descriptor marks as
 * required, and an optional sentences list. serialize always writes word_text, and writes
 * sentences only when the list is non-empty or defaults are requested. deserialize reads keys in
 * any order and marks each key it sees with a mask bit, then passes the mask and the values to the
 * Entry constructor.
 */
package app.service

import app.service.SentenceGenerationService.SentenceHistoryResponse.Entry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@kotlinx.serialization.InternalSerializationApi
public object SentenceHistoryEntrySerializer : GeneratedSerializer<Entry> {
  /**
   * Index 0 is word_text and index 1 is sentences; serialize, childSerializers and the mask bits
   * follow this order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.SentenceGenerationService.SentenceHistoryResponse.Entry", this, 2).apply {
    addElement("word_text", false)
    addElement("sentences", true)
  }

  override fun serialize(encoder: Encoder, value: Entry) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val childSerializers = Entry.childSerializers
    // There is no default check here: word_text is written on every call.
    output.encodeStringElement(descriptor, 0, value.wordText)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.sentences != emptyList<HistorySentence>()) {
      output.encodeSerializableElement(descriptor, 1, childSerializers[1].value, value.sentences)
    }
    output.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = Entry.childSerializers
    return arrayOf(StringSerializer, childSerializers[1].value)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): Entry {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    val childSerializers = Entry.childSerializers
    var wordText: String? = null
    var sentences: List<HistorySentence>? = null
    var readAll = true
    var mask = 0
    while (readAll) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readAll = false
        // Bit 1 records word_text; if that key never appears, wordText stays null and the bit
        // stays clear, so a lone sentences key gives a mask of 2.
        0 -> { wordText = input.decodeStringElement(descriptor, 0); mask = mask or 1 }
        1 -> { sentences = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value, sentences) as List<HistorySentence>?; mask = mask or 2 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return Entry(mask, wordText, sentences)
  }
}
