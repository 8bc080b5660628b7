/*
 * Reads and writes BattleDifficultyDTO by hand with kotlinx.serialization, as four optional keys:
 * label, reqs, note and patience. The descriptor fixes each key's index from 0 to 3, and
 * serialize, deserialize and childSerializers all rely on those same indexes. When writing, a
 * field holding "", an empty list or 0 is left out unless the format wants defaults. When reading,
 * keys arrive in any order into locals, and a bitmask of which keys were present is passed to the
 * DTO constructor with the decoded values.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object BattleDifficultyDtoSerializer :
    GeneratedSerializer<BattleDifficultyDTO> {
  /**
   * Each of the four elements is flagged optional by the second argument, so input that lacks any
   * key still decodes; their order here sets the indexes used everywhere below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleDifficultyDTO", this, 4).apply {
        addElement("label", true)
        addElement("reqs", true)
        addElement("note", true)
        addElement("patience", true)
        }

  /**
   * Serializers are listed in element order; the list serializer for reqs is read from slot 1 of
   * BattleDifficultyDTO.serializers, the same one that serialize and deserialize use.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), BattleDifficultyDTO.serializers[1].value, String.serializer(), Int.serializer())

  public override fun serialize(encoder: Encoder, `value`: BattleDifficultyDTO) {
        val composite: CompositeEncoder = encoder.beginStructure(BattleDifficultyDtoSerializer.descriptor)
        // Fields still at their defaults are only written when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(BattleDifficultyDtoSerializer.descriptor, 0) || 
                value.label != "") {
            composite.encodeStringElement(BattleDifficultyDtoSerializer.descriptor, 0, value.label)
        }

        if (composite.shouldEncodeElementDefault(BattleDifficultyDtoSerializer.descriptor, 1) || 
                value.reqs != emptyList<String>()) {
            composite.encodeSerializableElement(BattleDifficultyDtoSerializer.descriptor, 1, BattleDifficultyDTO.serializers[1].value as KSerializer<List<String>>, value.reqs)
        }

        if (composite.shouldEncodeElementDefault(BattleDifficultyDtoSerializer.descriptor, 2) || 
                value.note != "") {
            composite.encodeStringElement(BattleDifficultyDtoSerializer.descriptor, 2, value.note)
        }

        if (composite.shouldEncodeElementDefault(BattleDifficultyDtoSerializer.descriptor, 3) || 
                value.patience != 0) {
            composite.encodeIntElement(BattleDifficultyDtoSerializer.descriptor, 3, value.patience)
        }

        composite.endStructure(BattleDifficultyDtoSerializer.descriptor)
        } 

  /**
   * Loops over keys in whatever order the input gives them until decodeElementIndex returns -1,
   * then builds the DTO; any field never seen stays null or 0.
   */
  public override fun deserialize(decoder: Decoder): BattleDifficultyDTO {
        var label: String? = null
        var reqs: List<String>? = null
        var note: String? = null
        var patience = 0
        val composite: CompositeDecoder = decoder.beginStructure(BattleDifficultyDtoSerializer.descriptor)
        var reading = true
        // Bit mask of the keys read: label is 1, reqs is 2, note is 4 and patience is 8. Input
        // with only label and patience gives 1 or 8 = 9.
        var seen = 0
        while (reading) {
            val index: Int = composite.decodeElementIndex(BattleDifficultyDtoSerializer.descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    seen = seen or 1
                    label = composite.decodeStringElement(BattleDifficultyDtoSerializer.descriptor, 0)
                }
                1 -> {
                    seen = seen or 2
                    // The earlier reqs value is passed in, so a repeated key is decoded against
                    // what was read before.
                    reqs = composite.decodeSerializableElement(BattleDifficultyDtoSerializer.descriptor, 1, BattleDifficultyDTO.serializers[1].value as KSerializer<List<String>>, reqs)
                }
                2 -> {
                    seen = seen or 4
                    note = composite.decodeStringElement(BattleDifficultyDtoSerializer.descriptor, 2)
                }
                3 -> {
                    seen = seen or 8
                    patience = composite.decodeIntElement(BattleDifficultyDtoSerializer.descriptor, 3)
                }
                else -> {
                    // Any index outside 0 to 3 fails decoding instead of being ignored.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(BattleDifficultyDtoSerializer.descriptor)
        return BattleDifficultyDTO(seen, label, reqs, note, patience)
        } 
}
