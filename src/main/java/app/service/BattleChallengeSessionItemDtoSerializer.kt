/*
 * Serializes BattleChallengeSessionItemDto by hand, mapping its seven properties to the element
 * names declared in the descriptor. serialize always writes id and writes each other element only
 * when its value differs from the default the code checks ("" or null) or the format asks for
 * defaults. deserialize accepts elements in any order and records each one that arrives as a bit
 * in a mask. It then passes that mask to the DTO's constructor along with the values, and any
 * element that never arrived is still null.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BattleChallengeSessionItemDtoSerializer : GeneratedSerializer<BattleChallengeSessionItemDto> {

    /**
     * Element indices 0–6 follow this order. serialize, childSerializers and the when in
     * deserialize use the same positions, so any reordering has to be made in all four places.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.BattleChallengeSessionItemDTO") {
        element("id", String.serializer().descriptor)
        element("difficulty", String.serializer().descriptor, isOptional = true)
        element("status", String.serializer().descriptor, isOptional = true)
        element("grade", String.serializer().nullable.descriptor, isOptional = true)
        element("round", Int.serializer().nullable.descriptor, isOptional = true)
        element("duration_seconds", Int.serializer().nullable.descriptor, isOptional = true)
        element("created_at", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: BattleChallengeSessionItemDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        // Treats "" as the default for difficulty. With a format that skips defaults, a difficulty
        // of "" is left out of the output entirely, and status below follows the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.difficulty != "") {
            output.encodeStringElement(descriptor, 1, value.difficulty)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != "") {
            output.encodeStringElement(descriptor, 2, value.status)
        }
        // For the nullable elements, null counts as the default. A non-null grade is always
        // written; a null one is written, as an explicit null, only when the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.grade != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.grade)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.round != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.round)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.durationSeconds != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.durationSeconds)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.createdAt)
        }
        output.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor indices: three non-nullable strings, then four nullable
     * wrappers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): BattleChallengeSessionItemDto {
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var seen = 0
        var id: String? = null
        var difficulty: String? = null
        var status: String? = null
        var grade: String? = null
        var round: Int? = null
        var durationSeconds: Int? = null
        var createdAt: String? = null
        var decoding = true
        while (decoding) {
            // Elements can arrive in any order, and a repeated element overwrites the value read
            // before it. Any index outside 0–6 is rejected with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    difficulty = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    status = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The value read so far is passed as the previous value. For a plain nullable
                    // String the decoded value simply replaces it.
                    grade = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), grade)
                    seen = seen or 0x8
                }
                4 -> {
                    round = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), round)
                    seen = seen or 0x10
                }
                5 -> {
                    durationSeconds = input.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), durationSeconds)
                    seen = seen or 0x20
                }
                6 -> {
                    createdAt = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE, so the decoder can finish the structure it opened.
        input.endStructure(descriptor)
        // The mask lets the constructor tell a missing element from an explicit null. For example,
        // seen 0x01 with grade null means grade was absent, while seen 0x09 with grade null means
        // it was sent as null.
        return BattleChallengeSessionItemDto(seen, id, difficulty, status, grade, round, durationSeconds, createdAt)
    }
}
