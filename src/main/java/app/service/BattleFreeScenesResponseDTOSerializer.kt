/*
 * Maps BattleFreeScenesResponseDTO to and from an object with four optional keys, by element index
 * 0 to 3. serialize writes an element only when the format asks for defaults or the value differs
 * from its default. deserialize reads keys in any order into locals that start at those same
 * defaults, then builds the DTO once the object ends. All three methods share the scenes list
 * serializer from slot 0 of the lazy array.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object BattleFreeScenesResponseDTOSerializer : GeneratedSerializer<BattleFreeScenesResponseDTO> {
    /**
     * The order of the addElement calls fixes the indices 0 to 3 used in every encode and decode
     * call below. true marks each key optional, so any of them may be missing from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleFreeScenesResponseDTO", this, 4).apply {
        addElement("scenes", true)
        addElement("generation_group", true)
        addElement("regen_left", true)
        addElement("free_quota", true)
    }

    // BattleFreeScenesResponseDTO exposes no table of child serializers, so it is built here once,
    // for serialize, childSerializers and deserialize: slot 0 is the scenes list.
    private val serializers = Array(4) { lazy { ListSerializer(BattleFreeSceneDTO.serializer()) } }

    override fun serialize(encoder: Encoder, value: BattleFreeScenesResponseDTO) {
        // Index 0 of serializers must be the serializer for scenes. The cast to List<Any> is
        // unchecked.
        val scenesSerializer = serializers[0]
        val composite = encoder.beginStructure(descriptor)
        // Lists compare by content, so any empty scenes list counts as the default and is left out
        // unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.scenes != emptyList<Any>()) {
            composite.encodeSerializableElement(descriptor, 0, scenesSerializer.value as KSerializer<List<Any>>, value.scenes)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.generationGroup != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.generationGroup)
        }
        // Example: regenLeft 0 with defaults off writes no regen_left key, while 3 writes 3.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.regenLeft != 0) {
            composite.encodeIntElement(descriptor, 2, value.regenLeft)
        }
        // A null freeQuota is left out. childSerializers wraps BattleFreeQuotaDto.serializer() in
        // nullable to match.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.freeQuota != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BattleFreeQuotaDto.serializer(), value.freeQuota)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Returned in descriptor index order. The nullable wrappers on slots 1 and 3 match the
     * nullable encode calls for those slots.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val scenesSerializer = serializers[0]
        return arrayOf(
            scenesSerializer.value,
            StringSerializer.nullable,
            IntSerializer,
            BattleFreeQuotaDto.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): BattleFreeScenesResponseDTO {
        val scenesSerializer = serializers[0]
        // Locals start at the DTO defaults, so absent keys need no later check. Only scenes uses
        // null to mean not seen.
        var scenes: List<Any>? = null
        var generationGroup: String? = null
        var regenLeft = 0
        var freeQuota: BattleFreeQuotaDto? = null
        var decoding = true
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            var elemId: Int
            // decodeElementIndex yields -1 when the object ends, and any index outside 0 to 3
            // throws UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { elemId = it }) {
                -1 -> decoding = false
                // The value read so far is passed as the previous value, so a repeated key goes
                // through the list serializer again with it.
                0 -> scenes = composite.decodeSerializableElement(descriptor, 0, scenesSerializer.value as KSerializer<List<Any>>, scenes)
                1 -> generationGroup = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, generationGroup)
                2 -> regenLeft = composite.decodeIntElement(descriptor, 2)
                3 -> freeQuota = composite.decodeNullableSerializableElement(descriptor, 3, BattleFreeQuotaDto.serializer(), freeQuota)
                else -> {
                    throw UnknownFieldException(elemId)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: {"regen_left":2} yields an empty scenes list, null generationGroup, regenLeft 2
        // and null freeQuota.
        return BattleFreeScenesResponseDTO(
            if (scenes != null) scenes.asSceneList() else emptyList(),
            generationGroup,
            regenLeft,
            freeQuota
        )
    }

    /**
     * Unchecked cast that does not inspect elements. They come from the BattleFreeSceneDTO list
     * serializer at slot 0.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> List<Any>.asSceneList(): List<T> = this as List<T>
}
