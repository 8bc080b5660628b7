/*
 * Converts BattleMessageDTO to and from kotlinx.serialization formats as eleven indexed elements
 * whose names are the snake_case wire keys. The descriptor fixes each element's index, and
 * serialize, childSerializers and deserialize all use those same indices, so the addElement order,
 * the array entries and the when branches must stay in step. Writing skips values equal to their
 * defaults. Reading collects whatever keys arrive, records them in a bit mask and passes the
 * values and the mask to the class constructor. objectives_hit is the only element whose
 * serializer comes from the class's lazily filled companion array.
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
public object BattleMessageDTOSerializer : GeneratedSerializer<BattleMessageDTO> {
  /**
   * Every element is flagged optional, so a format may omit any key; the string is the serial name
   * that formats see, not the Kotlin class name.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleMessageDTO", BattleMessageDTOSerializer, 11).also { s ->
    s.addElement("seq", true)
    s.addElement("side", true)
    s.addElement("text", true)
    s.addElement("is_voice", true)
    s.addElement("has_audio", true)
    s.addElement("translation", true)
    s.addElement("patience_delta", true)
    s.addElement("patience_reason", true)
    s.addElement("objectives_hit", true)
    s.addElement("sys_note", true)
    s.addElement("created_at", true)
  }

  /**
   * An element is written only when the encoder is set to encode defaults or the value differs
   * from its default. For example, seq 0, side "o", text "" and null elsewhere produce an empty
   * structure, while seq 3 with text "hi" writes just seq and text.
   */
  public override fun serialize(encoder: Encoder, `value`: BattleMessageDTO) {
    val sDesc = descriptor
    val be_list = BattleMessageDTO.childSerializers
    val output = encoder.beginStructure(sDesc)
    if (output.shouldEncodeElementDefault(sDesc, 0) || value.seq != 0) output.encodeIntElement(sDesc, 0, value.seq)
    if (output.shouldEncodeElementDefault(sDesc, 1) || value.side != "o") output.encodeStringElement(sDesc, 1, value.side)
    if (output.shouldEncodeElementDefault(sDesc, 2) || value.text != "") output.encodeStringElement(sDesc, 2, value.text)
    if (output.shouldEncodeElementDefault(sDesc, 3) || value.isVoice != null) output.encodeNullableSerializableElement(sDesc, 3, Boolean.serializer(), value.isVoice)
    if (output.shouldEncodeElementDefault(sDesc, 4) || value.hasAudio != null) output.encodeNullableSerializableElement(sDesc, 4, Boolean.serializer(), value.hasAudio)
    if (output.shouldEncodeElementDefault(sDesc, 5) || value.translation != null) output.encodeNullableSerializableElement(sDesc, 5, String.serializer(), value.translation)
    if (output.shouldEncodeElementDefault(sDesc, 6) || value.patienceDelta != null) output.encodeNullableSerializableElement(sDesc, 6, Int.serializer(), value.patienceDelta)
    if (output.shouldEncodeElementDefault(sDesc, 7) || value.patienceReason != null) output.encodeNullableSerializableElement(sDesc, 7, String.serializer(), value.patienceReason)
    // Element 8 reuses the lazily built serializer from slot 8 of
    // BattleMessageDTO.childSerializers; the !! throws if that slot is null, and the cast is
    // unchecked.
    if (output.shouldEncodeElementDefault(sDesc, 8) || value.objectivesHit != null) output.encodeNullableSerializableElement(sDesc, 8, be_list[8]!!.value as KSerializer<List<String>>, value.objectivesHit)
    if (output.shouldEncodeElementDefault(sDesc, 9) || value.sysNote != null) output.encodeNullableSerializableElement(sDesc, 9, String.serializer(), value.sysNote)
    if (output.shouldEncodeElementDefault(sDesc, 10) || value.createdAt != null) output.encodeNullableSerializableElement(sDesc, 10, String.serializer(), value.createdAt)
    output.endStructure(sDesc)
  }

  /**
   * Per-element serializers in descriptor order: non-null properties get plain serializers and
   * nullable ones the .nullable wrapper, so formats can tell which elements accept null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Int.serializer(),
    String.serializer(),
    String.serializer(),
    Boolean.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
    Int.serializer().nullable,
    String.serializer().nullable,
    (BattleMessageDTO.childSerializers[8]!!.value as KSerializer<List<String>>).nullable,
    String.serializer().nullable,
    String.serializer().nullable,
  )

  /**
   * Reads elements in whatever order the decoder yields them until it returns -1. An index outside
   * 0..10 raises UnknownFieldException, and a repeated key overwrites the earlier value while its
   * bit stays set.
   */
  public override fun deserialize(decoder: Decoder): BattleMessageDTO {
    val sDesc = descriptor
    val be_list = BattleMessageDTO.childSerializers
    // seq starts at 0 while side and text start as null, so when those keys are absent the
    // constructor receives null for them and only the mask records their absence.
    var seq = 0
    var side: String? = null
    var text: String? = null
    var isVoice: Boolean? = null
    var hasAudio: Boolean? = null
    var translation: String? = null
    var patienceDelta: Int? = null
    var patienceReason: String? = null
    var objectivesHit: List<String>? = null
    var sysNote: String? = null
    var createdAt: String? = null
    // bit i is set once element i has been read
    var seen = 0
    val input = decoder.beginStructure(sDesc)
    var l = true
    while (l) {
      val ix = input.decodeElementIndex(sDesc)
      when {
        ix == -1 -> l = false
        ix == 0 -> {
          seq = input.decodeIntElement(sDesc, 0)
          seen = seen or 1
        }
        ix == 1 -> {
          side = input.decodeStringElement(sDesc, 1)
          seen = seen or 2
        }
        ix == 2 -> {
          text = input.decodeStringElement(sDesc, 2)
          seen = seen or 4
        }
        ix == 3 -> {
          // The value read so far is passed as the previous value, which is null unless the same
          // key appeared earlier.
          isVoice = input.decodeNullableSerializableElement(sDesc, 3, Boolean.serializer(), isVoice)
          seen = seen or 8
        }
        ix == 4 -> {
          hasAudio = input.decodeNullableSerializableElement(sDesc, 4, Boolean.serializer(), hasAudio)
          seen = seen or 16
        }
        ix == 5 -> {
          translation = input.decodeNullableSerializableElement(sDesc, 5, String.serializer(), translation)
          seen = seen or 32
        }
        ix == 6 -> {
          patienceDelta = input.decodeNullableSerializableElement(sDesc, 6, Int.serializer(), patienceDelta)
          seen = seen or 64
        }
        ix == 7 -> {
          patienceReason = input.decodeNullableSerializableElement(sDesc, 7, String.serializer(), patienceReason)
          seen = seen or 128
        }
        ix == 8 -> {
          objectivesHit = input.decodeNullableSerializableElement(sDesc, 8, be_list[8]!!.value as KSerializer<List<String>>, objectivesHit)
          seen = seen or 256
        }
        ix == 9 -> {
          sysNote = input.decodeNullableSerializableElement(sDesc, 9, String.serializer(), sysNote)
          seen = seen or 512
        }
        ix == 10 -> {
          createdAt = input.decodeNullableSerializableElement(sDesc, 10, String.serializer(), createdAt)
          seen = seen or 1024
        }
        else -> throw UnknownFieldException(ix)
      }
    }
    input.endStructure(sDesc)
    // Example: input holding only side and objectives_hit leaves seen = 2 or 256 = 258, with every
    // other argument at its starting value.
    return BattleMessageDTO(seen, seq, side, text, isVoice, hasAudio, translation, patienceDelta, patienceReason, objectivesHit, sysNote, createdAt)
  }
}
