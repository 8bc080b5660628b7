/*
 * Converts BattleFreeSceneDTO to and from a structured format with fifteen optional elements:
 * scene text, goals, a nested persona, difficulty, opening lines, languages, ambience and a phone
 * flag. serialize compares each value with its default and writes it only when it differs or the
 * encoder asks for defaults; BattlePersonaDTOSerializer writes the nested persona. deserialize
 * collects elements into locals in whatever order they arrive and records each index in a bit
 * mask. The mask and the fifteen values go to the constructor in index order. The descriptor,
 * childSerializers and both methods share indices 0 to 14, so an added or moved field must be
 * changed in all four.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.lessons.JsonSerializerFactory

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object BattleFreeSceneDTOSerializer : GeneratedSerializer<BattleFreeSceneDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleFreeSceneDTO", this, 15).apply {
        addElement("title", isOptional = true)
        addElement("scenario", isOptional = true)
        addElement("goals", isOptional = true)
        addElement("goal", isOptional = true)
        addElement("persona", isOptional = true)
        addElement("persona_display", isOptional = true)
        addElement("diff", isOptional = true)
        addElement("diff_label", isOptional = true)
        addElement("opening", isOptional = true)
        addElement("opening_translation", isOptional = true)
        addElement("opening_messages", isOptional = true)
        addElement("learning_language", isOptional = true)
        addElement("native_language", isOptional = true)
        addElement("ambience", isOptional = true)
        addElement("phone", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: BattleFreeSceneDTO) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // cs supplies the list serializers for goals (2) and openingMessages (10), and both are
        // used through unchecked casts.
        val cs = BattleFreeSceneDTO.childSerializers
        val self = value
        val v0 = self.title
        val v1 = self.scenario
        val v2 = self.goals
        val v3 = self.goal
        val v4 = self.persona
        val v5 = self.personaDisplay
        val v6 = self.diff
        val v7 = self.diffLabel
        val v8 = self.opening
        val v9 = self.openingTranslation
        val v10 = self.openingMessages
        val v11 = self.learningLanguage
        val v12 = self.nativeLanguage
        val v13 = self.ambience
        val v14 = self.phone
        // title, scenario, goal, personaDisplay and diffLabel all treat an empty string as their
        // default.
        val shouldEncodeElement0 = output.shouldEncodeElementDefault(descriptor, 0) || v0 != ""
        if (shouldEncodeElement0) output.encodeStringElement(descriptor, 0, v0)
        val shouldEncodeElement1 = output.shouldEncodeElementDefault(descriptor, 1) || v1 != ""
        if (shouldEncodeElement1) output.encodeStringElement(descriptor, 1, v1)
        // Any empty goals list equals emptyList() and is skipped, while a list with one goal is
        // written.
        val shouldEncodeElement2 = output.shouldEncodeElementDefault(descriptor, 2) || v2 != kotlin.collections.emptyList<String>()
        if (shouldEncodeElement2) output.encodeSerializableElement(descriptor, 2, cs[2].value as KSerializer<List<String>>, v2)
        val shouldEncodeElement3 = output.shouldEncodeElementDefault(descriptor, 3) || v3 != ""
        if (shouldEncodeElement3) output.encodeStringElement(descriptor, 3, v3)
        // persona is compared with a freshly built BattlePersonaDto(), so a persona equal to that
        // no-argument instance is left out.
        val shouldEncodeElement4 = output.shouldEncodeElementDefault(descriptor, 4) || v4 != BattlePersonaDto()
        if (shouldEncodeElement4) output.encodeSerializableElement(descriptor, 4, BattlePersonaDTOSerializer, v4)
        val shouldEncodeElement5 = output.shouldEncodeElementDefault(descriptor, 5) || v5 != ""
        if (shouldEncodeElement5) output.encodeStringElement(descriptor, 5, v5)
        // The default for diff is "normal". A scene whose diff is "normal" omits the element,
        // while a diff of "hard" writes it.
        val shouldEncodeElement6 = output.shouldEncodeElementDefault(descriptor, 6) || v6 != "normal"
        if (shouldEncodeElement6) output.encodeStringElement(descriptor, 6, v6)
        val shouldEncodeElement7 = output.shouldEncodeElementDefault(descriptor, 7) || v7 != ""
        if (shouldEncodeElement7) output.encodeStringElement(descriptor, 7, v7)
        // From index 8 on, all seven values are nullable and are left out only when they are null.
        val shouldEncodeElement8 = output.shouldEncodeElementDefault(descriptor, 8) || v8 != null
        if (shouldEncodeElement8) output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), v8)
        val shouldEncodeElement9 = output.shouldEncodeElementDefault(descriptor, 9) || v9 != null
        if (shouldEncodeElement9) output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), v9)
        val shouldEncodeElement10 = output.shouldEncodeElementDefault(descriptor, 10) || v10 != null
        // openingMessages is checked only against null, so an empty list is still written.
        if (shouldEncodeElement10) output.encodeNullableSerializableElement(descriptor, 10, cs[10].value as KSerializer<List<String>>, v10)
        val shouldEncodeElement11 = output.shouldEncodeElementDefault(descriptor, 11) || v11 != null
        if (shouldEncodeElement11) output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), v11)
        val shouldEncodeElement12 = output.shouldEncodeElementDefault(descriptor, 12) || v12 != null
        if (shouldEncodeElement12) output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), v12)
        val shouldEncodeElement13 = output.shouldEncodeElementDefault(descriptor, 13) || v13 != null
        if (shouldEncodeElement13) output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), v13)
        val shouldEncodeElement14 = output.shouldEncodeElementDefault(descriptor, 14) || v14 != null
        // phone is encoded as a nullable Boolean, so false is written and only null is dropped.
        if (shouldEncodeElement14) output.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), v14)
        output.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor indices. Entries 8 to 14 are wrapped with
     * JsonSerializerFactory.nullable, in line with the nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            BattleFreeSceneDTO.childSerializers[2].value,
            String.serializer(),
            BattlePersonaDTOSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            JsonSerializerFactory.nullable(String.serializer()),
            JsonSerializerFactory.nullable(String.serializer()),
            JsonSerializerFactory.nullable(BattleFreeSceneDTO.childSerializers[10].value),
            JsonSerializerFactory.nullable(String.serializer()),
            JsonSerializerFactory.nullable(String.serializer()),
            JsonSerializerFactory.nullable(String.serializer()),
            JsonSerializerFactory.nullable(Boolean.serializer()),
        )

    override fun deserialize(decoder: Decoder): BattleFreeSceneDTO {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val cs = BattleFreeSceneDTO.childSerializers
        // Fifteen bits are used, from 1 for index 0 up to 16384 for index 14, so an input holding
        // every element gives 32767.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: List<String>? = null
        // The locals with an s suffix are interleaved with the plain ones: local2s is goal (3),
        // local3s is personaDisplay (5), local4s is opening (8), local5s is openingTranslation
        // (9), local6s is learningLanguage (11) and local7s is ambience (13).
        var local2s: String? = null
        var local3: BattlePersonaDto? = null
        var local3s: String? = null
        var local4: String? = null
        var local5: String? = null
        var local4s: String? = null
        var local5s: String? = null
        var local6: List<String>? = null
        var local6s: String? = null
        var local7: String? = null
        var local7s: String? = null
        var local8: Boolean? = null
        loop@ while (true) {
            // -1 ends the loop, and any index outside 0 to 14 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Each new read overwrites the local, so if the same key appears twice, the
                    // last value read is kept.
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = input.decodeSerializableElement(descriptor, 2, cs[2].value as KSerializer<List<String>>, local2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    local2s = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    // The current local3 is passed in as the previous value, as every
                    // decodeSerializableElement and decodeNullableSerializableElement call in this
                    // loop does.
                    local3 = input.decodeSerializableElement(descriptor, 4, BattlePersonaDTOSerializer, local3)
                    bitMask0 = bitMask0.or(16)
                }
                5 -> {
                    local3s = input.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0.or(32)
                }
                6 -> {
                    local4 = input.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0.or(64)
                }
                7 -> {
                    local5 = input.decodeStringElement(descriptor, 7)
                    bitMask0 = bitMask0.or(128)
                }
                8 -> {
                    local4s = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local4s)
                    bitMask0 = bitMask0.or(256)
                }
                9 -> {
                    local5s = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), local5s)
                    bitMask0 = bitMask0.or(512)
                }
                10 -> {
                    // A decoded null is stored as null and bit 1024 is still set, which marks
                    // openingMessages as present.
                    local6 = input.decodeNullableSerializableElement(descriptor, 10, cs[10].value as KSerializer<List<String>>, local6)
                    bitMask0 = bitMask0.or(1024)
                }
                11 -> {
                    local6s = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), local6s)
                    bitMask0 = bitMask0.or(2048)
                }
                12 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), local7)
                    bitMask0 = bitMask0.or(4096)
                }
                13 -> {
                    local7s = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), local7s)
                    bitMask0 = bitMask0.or(8192)
                }
                14 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), local8)
                    bitMask0 = bitMask0.or(16384)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments follow index order after the mask. If only title and phone arrived, the mask
        // is 1 + 16384 = 16385 and the other thirteen locals are still null.
        return BattleFreeSceneDTO(bitMask0, local0, local1, local2, local2s, local3, local3s, local4, local5, local4s, local5s, local6, local6s, local7, local7s, local8)
    }
}
