/*
 * Reads and writes BattleChallengeDTO as ten optional elements, mapping snake_case wire keys such
 * as left_words and best_session_id onto its properties. The descriptor fixes the element order.
 * deserialize takes keys in whatever order the decoder yields them, records each seen index in a
 * bit mask, and then fills unseen fields with defaults. serialize omits any field equal to those
 * same defaults unless the encoder asks for defaults. So a value holding only defaults writes no
 * elements and reads back equal.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the internal
 * kotlinx.serialization API.
 */
@OptIn(InternalSerializationApi::class)
object BattleChallengeDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<BattleChallengeDTO> {
    /**
     * Element indices 0 to 9 tie together the descriptor, childSerializers, the when branches and
     * the bit positions below; reordering one means reordering all of them.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.evvetec.app.service.BattleChallengeDTO",
                this,
                10,
            )
            .apply {
                // Every element is optional, so an absent key is no error and its field falls back
                // to the default chosen at the end of deserialize.
                addElement("id", isOptional = true)
                // Wire key slot_index maps to slotIndex; sub (index 3) keeps its name.
                addElement("slot_index", isOptional = true)
                addElement("title", isOptional = true)
                addElement("sub", isOptional = true)
                // state is the one String element that is non-nullable on the wire; when it is
                // absent it reads as "locked".
                addElement("state", isOptional = true)
                addElement("grade", isOptional = true)
                addElement("need", isOptional = true)
                addElement("left_words", isOptional = true)
                addElement("duration_seconds", isOptional = true)
                addElement("best_session_id", isOptional = true)
            }

    /**
     * Listed in descriptor order. The nullable wrappers match the elements that may carry an
     * explicit null, while slotIndex, state, need and leftWords are non-null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            Int.serializer(),
            Int.serializer(),
            Int.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BattleChallengeDTO {
        // The structure opened here is closed by endStructure once the loop has consumed every
        // element.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read; a payload with only slot_index and state
        // leaves 0x2 or 0x10 = 0x12.
        var bitMask0 = 0
        var id: kotlin.String? = null
        // These starting values are placeholders; the bit mask, not these values, decides whether
        // the result gets the decoded value or the default.
        var slotIndex: kotlin.Int = 0
        var title: kotlin.String? = null
        // Holds element 3 (wire key sub) and is passed to the constructor's sub parameter.
        var subtitle: kotlin.String? = null
        var state: kotlin.String? = null
        var grade: kotlin.String? = null
        var need: kotlin.Int = 0
        var leftWords: kotlin.Int = 0
        var durationSeconds: kotlin.Int? = null
        var bestSessionId: kotlin.String? = null

        // Keys may come in any order or be missing. The loop ends when decodeElementIndex returns
        // -1, and a repeated key overwrites the earlier value.
        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    // An explicit null in the payload stays null but still sets the bit, so the
                    // field is taken as given and is not defaulted.
                    id =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            id,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                1 -> {
                    slotIndex = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                2 -> {
                    title =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            title,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                3 -> {
                    subtitle =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            subtitle,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                4 -> {
                    // Read as a non-null String, matching the non-nullable state entry in
                    // childSerializers.
                    state = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                5 -> {
                    grade =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer(),
                            grade,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                6 -> {
                    need = compositeDecoder.decodeIntElement(descriptor, 6)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                7 -> {
                    leftWords = compositeDecoder.decodeIntElement(descriptor, 7)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                8 -> {
                    durationSeconds =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            Int.serializer(),
                            durationSeconds,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                9 -> {
                    bestSessionId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            bestSessionId,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Unset bits select the default: null for nullable fields, 0 for Ints and "locked" for
        // state. With mask 0x12, slotIndex and state keep their decoded values and the other eight
        // fields take defaults.
        return BattleChallengeDTO(
            id = if ((bitMask0 and 0x1) == 0) null else id,
            slotIndex = if ((bitMask0 and 0x2) == 0) 0 else slotIndex,
            title = if ((bitMask0 and 0x4) == 0) null else title,
            sub = if ((bitMask0 and 0x8) == 0) null else subtitle,
            state = if ((bitMask0 and 0x10) == 0) "locked" else state ?: "locked",
            grade = if ((bitMask0 and 0x20) == 0) null else grade,
            need = if ((bitMask0 and 0x40) == 0) 0 else need,
            leftWords = if ((bitMask0 and 0x80) == 0) 0 else leftWords,
            durationSeconds = if ((bitMask0 and 0x100) == 0) null else durationSeconds,
            bestSessionId = if ((bitMask0 and 0x200) == 0) null else bestSessionId,
        )
    }

    /**
     * Each field is written only when it differs from its deserialize default or when
     * shouldEncodeElementDefault returns true for its index, so an omitted field reads back as the
     * same default.
     */
    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        `value`: BattleChallengeDTO
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null id is the default and is skipped; a non-null id goes through the nullable String
        // serializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.id != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                `value`.id,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.slotIndex != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, `value`.slotIndex)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.title != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                `value`.title,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.sub != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                `value`.sub,
            )
        }
        // Compared by string equality, so a state of exactly "locked" is omitted and any other
        // value, including an empty string, is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || `value`.state != "locked") {
            compositeEncoder.encodeStringElement(descriptor, 4, `value`.state)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || `value`.grade != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                `value`.grade,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || `value`.need != 0) {
            compositeEncoder.encodeIntElement(descriptor, 6, `value`.need)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || `value`.leftWords != 0) {
            compositeEncoder.encodeIntElement(descriptor, 7, `value`.leftWords)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || `value`.durationSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                8,
                Int.serializer(),
                `value`.durationSeconds,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || `value`.bestSessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                `value`.bestSessionId,
            )
        }

        // Closes the structure opened at the top; each index above writes at most one element.
        compositeEncoder.endStructure(descriptor)
    }
}
