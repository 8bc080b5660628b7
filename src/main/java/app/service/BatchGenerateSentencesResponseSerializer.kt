/*
 * Converts BatchGenerateSentencesResponse to and from any kotlinx.serialization format, field by
 * field, over a fixed six-element descriptor built once in init. The descriptor fixes element
 * indices 0 to 5 and the wire names, and serialize, childSerializers and deserialize all address
 * elements by these same indices. Serializers for the list fields come from
 * BatchGenerateSentencesResponse.childSerializers, where slots 0, 4 and 5 must be filled. Every
 * element is optional, so output may leave fields out and input may lack them.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BatchGenerateSentencesResponseSerializer : GeneratedSerializer<BatchGenerateSentencesResponse> {
  public override val descriptor: SerialDescriptor
  
  init {
    val serialDesc = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BatchGenerateSentencesResponse", this, 6)
    // Every element is added with optional set to true, so input without it decodes to the
    // constructor default instead of failing.
    serialDesc.addElement("results", true)
    serialDesc.addElement("total_words", true)
    serialDesc.addElement("generated_count", true)
    serialDesc.addElement("cached_count", true)
    serialDesc.addElement("review_sentences", true)
    serialDesc.addElement("uncovered_words", true)
    descriptor = serialDesc
  }
  
  public override fun serialize(encoder: Encoder, `value`: BatchGenerateSentencesResponse) {
    val serialDesc = descriptor
    var output = encoder.beginStructure(serialDesc)
    val additionalSerializers = BatchGenerateSentencesResponse.childSerializers
    // An element is written only when the format asks for defaults or the value differs from its
    // default. The list test uses structural equality, so any empty list counts as the default.
    // With defaults off, totalWords = 0 is left out, and decoding that output yields 0 again.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || `value`.results != emptyList<String>()) {
      output.encodeSerializableElement(serialDesc, 0,
          additionalSerializers[0]!!.value, `value`.results)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || `value`.totalWords != 0) {
      output.encodeIntElement(serialDesc, 1, `value`.totalWords)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || `value`.generatedCount != 0) {
      output.encodeIntElement(serialDesc, 2, `value`.generatedCount)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || `value`.cachedCount != 0) {
      output.encodeIntElement(serialDesc, 3, `value`.cachedCount)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || `value`.reviewSentences != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, additionalSerializers[4]!!.value,
          `value`.reviewSentences)
    }
    if (output.shouldEncodeElementDefault(serialDesc, 5) || `value`.uncoveredWords != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, additionalSerializers[5]!!.value,
          `value`.uncoveredWords)
    }
    output.endStructure(serialDesc)
  }
  
  /**
   * Returns element serializers in index order. The three counts share IntSerializer, and the two
   * nullable list fields wrap their serializers with nullable so they can carry an explicit null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val additionalSerializers = BatchGenerateSentencesResponse.childSerializers
    return arrayOf(additionalSerializers[0]!!.value, IntSerializer, IntSerializer, IntSerializer,
        additionalSerializers[4]!!.value.nullable, additionalSerializers[5]!!.value.nullable)
  }
  
  public override fun deserialize(decoder: Decoder): BatchGenerateSentencesResponse {
    val serialDesc = descriptor
    var input = decoder.beginStructure(serialDesc)
    val additionalSerializers = BatchGenerateSentencesResponse.childSerializers
    var local0: List<String> = emptyList<String>()
    var local1: Int = 0
    var local2: Int = 0
    var local3: Int = 0
    var local4: List<String>? = null
    var local5: List<String>? = null
    var index = 0
    // bitMask0 records which indices arrived, one bit each. Since all six elements are optional,
    // it is never checked before the result is built.
    var bitMask0 = 0
    // Reads elements in whatever order the input gives until decodeElementIndex returns -1, and an
    // index beyond 5 throws UnknownFieldException. Elements never seen keep the starting values
    // set above, which match the constructor defaults.
    while (index != -1) {
      index = input.decodeElementIndex(serialDesc)
      when (index) {
        -1 -> index = -1
        0 -> {
          local0 = input.decodeSerializableElement(serialDesc, 0, additionalSerializers[0]!!.value,
              local0)
          bitMask0 = bitMask0 or 0b1
          // 0x00000001
        }
        1 -> {
          local1 = input.decodeIntElement(serialDesc, 1)
          bitMask0 = bitMask0 or 0b10
          // 0x00000002
        }
        2 -> {
          local2 = input.decodeIntElement(serialDesc, 2)
          bitMask0 = bitMask0 or 0b100
          // 0x00000004
        }
        3 -> {
          local3 = input.decodeIntElement(serialDesc, 3)
          bitMask0 = bitMask0 or 0b1000
          // 0x00000008
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(serialDesc, 4,
              additionalSerializers[4]!!.value, local4)
          bitMask0 = bitMask0 or 0b10000
          // 0x00000010
        }
        5 -> {
          // 0x00000020
          local5 = input.decodeNullableSerializableElement(serialDesc, 5,
              additionalSerializers[5]!!.value, local5)
          bitMask0 = bitMask0 or 0b100000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(serialDesc)
    return BatchGenerateSentencesResponse(results = local0, totalWords = local1, generatedCount =
        local2, cachedCount = local3, reviewSentences = local4, uncoveredWords = local5)
  }
}
