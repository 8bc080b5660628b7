/*
 * Converts BattlePersonaDto to and from a structured format such as JSON, using five optional
 * elements: name, role, traits, patience_note and gender. The descriptor fixes the element names
 * and the indices 0–4 that serialize, childSerializers and deserialize all rely on, so a field
 * added or moved must be changed in all of them. serialize writes an element only when the format
 * asks for defaults or the value differs from its default. deserialize fills any element missing
 * from the input with that same default, so an omitted element reads back unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.service

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BattlePersonaDTOSerializer : GeneratedSerializer<BattlePersonaDto> {
    /**
     * The descriptor is built with this object as its generated serializer, so its element
     * descriptors come from childSerializers. The count 5 must equal the number of addElement
     * calls, and each true flag lets that element be missing on input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattlePersonaDTO", this, 5).apply {
            addElement("name", true)
            addElement("role", true)
            addElement("traits", true)
            addElement("patience_note", true)
            addElement("gender", true)
        }

    override fun serialize(encoder: Encoder, value: BattlePersonaDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val gender = value.gender
        val patienceNote = value.patienceNote
        val traits = value.traits
        val role = value.role
        val name = value.name
        // Example: with a format that leaves defaults out, name "" is skipped and name "Scout" is
        // written; a format that encodes defaults writes both.
        if (output.shouldEncodeElementDefault(desc, 0) || name != "") {
            output.encodeStringElement(desc, 0, name)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || role != "") {
            output.encodeStringElement(desc, 1, role)
        }
        // The list default is checked by equality, so any empty list counts as the default and is
        // skipped, not only the emptyList instance.
        if (output.shouldEncodeElementDefault(desc, 2) || traits != emptyList<String>()) {
            output.encodeSerializableElement(
                desc,
                2,
                BattlePersonaDto.serializers[2].value as SerializationStrategy<Any?>,
                traits,
            )
        }
        // For the two nullable elements the default is null, so a null is written only when the
        // format encodes defaults, and then as an explicit null.
        if (output.shouldEncodeElementDefault(desc, 3) || patienceNote != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), patienceNote)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || gender != null) {
            output.encodeNullableSerializableElement(desc, 4, String.serializer(), gender)
        }
        output.endStructure(desc)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order must match the element indices; slot 2 is the same traits serializer
        // that serialize and deserialize take from BattlePersonaDto.serializers.
        val serializers = BattlePersonaDto.serializers
        val string = String.serializer()
        return arrayOf(
            string,
            string,
            serializers[2].value as KSerializer<Any?>,
            string.nullable,
            string.nullable,
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BattlePersonaDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Every local starts at null, so that after the loop a missing element can be told apart
        // and replaced by its default.
        var name: String? = null
        var role: String? = null
        var traits: List<String>? = null
        var patienceNote: String? = null
        var gender: String? = null
        var decoding = true
        // Elements may arrive in any order, and the loop runs until the decoder reports
        // DECODE_DONE; any index outside 0–4 ends decoding with UnknownFieldException.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    name = input.decodeStringElement(desc, 0)
                }
                1 -> {
                    role = input.decodeStringElement(desc, 1)
                }
                2 -> {
                    // The traits decoded so far are passed as the previous value, which the format
                    // may use if the key repeats.
                    traits =
                        input.decodeSerializableElement(
                            desc,
                            2,
                            BattlePersonaDto.serializers[2].value as DeserializationStrategy<Any?>,
                            traits,
                        ) as List<String>
                }
                3 -> {
                    patienceNote = input.decodeNullableSerializableElement(desc, 3, String.serializer(), patienceNote) as String?
                }
                4 -> {
                    gender = input.decodeNullableSerializableElement(desc, 4, String.serializer(), gender) as String?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop and before the object is built, so the decoder has
        // finished the whole element first.
        input.endStructure(desc)
        // A missing name or role becomes "" and missing traits become an empty list, matching the
        // defaults serialize skips; patience_note and gender stay null.
        return BattlePersonaDto(
            name = name ?: "",
            role = role ?: "",
            traits = traits ?: emptyList(),
            patienceNote = patienceNote,
            gender = gender,
        )
    }
}
