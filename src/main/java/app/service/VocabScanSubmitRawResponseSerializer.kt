/*
 * Converts VocabScanSubmitRawResponse to and from kotlinx.serialization formats as nine indexed
 * elements: a type string followed by eight nullable fields, two of them string lists. The
 * descriptor fixes the indices used by serialize, childSerializers and deserialize, so the three
 * must change together. words and followup_questions take their serializers from the class's
 * lazily filled companion array at slots 3 and 8. Writing omits values equal to their defaults,
 * and reading gathers the keys present into a bit mask that goes to the constructor with the
 * values.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public object VocabScanSubmitRawResponseSerializer : GeneratedSerializer<VocabScanSubmitRawResponse> {
  /**
   * Nine elements, all flagged optional, so the descriptor requires no key; the first string is
   * the serial name that formats see.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.VocabScanSubmitRawResponse", VocabScanSubmitRawResponseSerializer, 9).also { s ->
    s.addElement("type", true)
    s.addElement("phase", true)
    s.addElement("rough_level", true)
    s.addElement("words", true)
    s.addElement("instruction", true)
    s.addElement("total", true)
    s.addElement("passive_level", true)
    s.addElement("estimated_vocab_size", true)
    s.addElement("followup_questions", true)
  }

  /**
   * An element is written when the encoder encodes defaults or the value differs from its default,
   * which is "" for type and null elsewhere. A response with a non-empty type, phase 2 and
   * everything else null writes just type and phase.
   */
  public override fun serialize(encoder: Encoder, `value`: VocabScanSubmitRawResponse) {
    val sDesc = descriptor
    val be_list = VocabScanSubmitRawResponse.childSerializers
    val output = encoder.beginStructure(sDesc)
    if (output.shouldEncodeElementDefault(sDesc, 0) || value.type != "") output.encodeStringElement(sDesc, 0, value.type)
    if (output.shouldEncodeElementDefault(sDesc, 1) || value.phase != null) output.encodeNullableSerializableElement(sDesc, 1, Int.serializer(), value.phase)
    if (output.shouldEncodeElementDefault(sDesc, 2) || value.roughLevel != null) output.encodeNullableSerializableElement(sDesc, 2, String.serializer(), value.roughLevel)
    // Slot 3 of VocabScanSubmitRawResponse.childSerializers must be non-null or !! throws, and the
    // unchecked cast expects it to hold a List<String> serializer.
    if (output.shouldEncodeElementDefault(sDesc, 3) || value.words != null) output.encodeNullableSerializableElement(sDesc, 3, be_list[3]!!.value as KSerializer<List<String>>, value.words)
    if (output.shouldEncodeElementDefault(sDesc, 4) || value.instruction != null) output.encodeNullableSerializableElement(sDesc, 4, String.serializer(), value.instruction)
    if (output.shouldEncodeElementDefault(sDesc, 5) || value.total != null) output.encodeNullableSerializableElement(sDesc, 5, Int.serializer(), value.total)
    if (output.shouldEncodeElementDefault(sDesc, 6) || value.passiveLevel != null) output.encodeNullableSerializableElement(sDesc, 6, String.serializer(), value.passiveLevel)
    if (output.shouldEncodeElementDefault(sDesc, 7) || value.estimatedVocabSize != null) output.encodeNullableSerializableElement(sDesc, 7, Int.serializer(), value.estimatedVocabSize)
    if (output.shouldEncodeElementDefault(sDesc, 8) || value.followupQuestions != null) output.encodeNullableSerializableElement(sDesc, 8, be_list[8]!!.value as KSerializer<List<String>>, value.followupQuestions)
    output.endStructure(sDesc)
  }

  /**
   * Returned in descriptor order. Only type is non-nullable, and the two list entries wrap the
   * same lazy serializers that serialize and deserialize use.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    Int.serializer().nullable,
    String.serializer().nullable,
    (VocabScanSubmitRawResponse.childSerializers[3]!!.value as KSerializer<List<String>>).nullable,
    String.serializer().nullable,
    Int.serializer().nullable,
    String.serializer().nullable,
    Int.serializer().nullable,
    (VocabScanSubmitRawResponse.childSerializers[8]!!.value as KSerializer<List<String>>).nullable,
  )

  /**
   * Keeps reading until decodeElementIndex yields -1. Any index above 8 throws
   * UnknownFieldException, and a repeated key overwrites its earlier value.
   */
  public override fun deserialize(decoder: Decoder): VocabScanSubmitRawResponse {
    val sDesc = descriptor
    val be_list = VocabScanSubmitRawResponse.childSerializers
    // type starts as null rather than its serialized default, so when the key is absent the
    // constructor receives null and bit 0 of the mask stays clear.
    var type: String? = null
    var phase: Int? = null
    var roughLevel: String? = null
    var words: List<String>? = null
    var instruction: String? = null
    var total: Int? = null
    var passiveLevel: String? = null
    var estimatedVocabSize: Int? = null
    var followupQuestions: List<String>? = null
    // bit i is set once element i has been read
    var seen = 0
    val input = decoder.beginStructure(sDesc)
    var l = true
    while (l) {
      val ix = input.decodeElementIndex(sDesc)
      when {
        ix == -1 -> l = false
        ix == 0 -> {
          type = input.decodeStringElement(sDesc, 0)
          seen = seen or 1
        }
        ix == 1 -> {
          // The previous value passed in is whatever was read so far for this key, which is null
          // the first time the key appears.
          phase = input.decodeNullableSerializableElement(sDesc, 1, Int.serializer(), phase)
          seen = seen or 2
        }
        ix == 2 -> {
          roughLevel = input.decodeNullableSerializableElement(sDesc, 2, String.serializer(), roughLevel)
          seen = seen or 4
        }
        ix == 3 -> {
          words = input.decodeNullableSerializableElement(sDesc, 3, be_list[3]!!.value as KSerializer<List<String>>, words)
          seen = seen or 8
        }
        ix == 4 -> {
          instruction = input.decodeNullableSerializableElement(sDesc, 4, String.serializer(), instruction)
          seen = seen or 16
        }
        ix == 5 -> {
          total = input.decodeNullableSerializableElement(sDesc, 5, Int.serializer(), total)
          seen = seen or 32
        }
        ix == 6 -> {
          passiveLevel = input.decodeNullableSerializableElement(sDesc, 6, String.serializer(), passiveLevel)
          seen = seen or 64
        }
        ix == 7 -> {
          estimatedVocabSize = input.decodeNullableSerializableElement(sDesc, 7, Int.serializer(), estimatedVocabSize)
          seen = seen or 128
        }
        ix == 8 -> {
          followupQuestions = input.decodeNullableSerializableElement(sDesc, 8, be_list[8]!!.value as KSerializer<List<String>>, followupQuestions)
          seen = seen or 256
        }
        else -> throw UnknownFieldException(ix)
      }
    }
    input.endStructure(sDesc)
    // Example: input with type, words and total gives seen = 1 or 8 or 32 = 41.
    return VocabScanSubmitRawResponse(seen, type, phase, roughLevel, words, instruction, total, passiveLevel, estimatedVocabSize, followupQuestions)
  }
}
