/*
 * Maps TTSVoicesResponse to and from an object with four optional keys: a language string, a
 * voices list and two nullable ids. All three methods take the voices serializer from
 * TTSVoicesResponse.serializers at index 1, so that slot must hold a list serializer for
 * TTSVoiceOption to match the casts. serialize skips values equal to their defaults unless the
 * format encodes defaults. deserialize puts those defaults back for absent keys.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object TTSVoicesResponseSerializer : GeneratedSerializer<TTSVoicesResponse> {
    /**
     * Element order fixes the indices 0 to 3 used below, and every key is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.TTSVoicesResponse", this, 4).apply {
        addElement("language", true)
        addElement("voices", true)
        addElement("default_id", true)
        addElement("selected_id", true)
    }

    override fun serialize(encoder: Encoder, value: TTSVoicesResponse) {
        val selectedId = value.selectedId
        val defaultId = value.defaultId
        val voices = value.voices
        val language = value.language
        val voicesSerializer = TTSVoicesResponse.serializers[1]
        val composite = encoder.beginStructure(descriptor)
        // Example: language "" with defaults off writes no language key, and decoding then
        // restores "".
        if (composite.shouldEncodeElementDefault(descriptor, 0) || language != "") {
            composite.encodeStringElement(descriptor, 0, language)
        }
        // List equality is by content, so any empty voices list is left out just as the default
        // would be.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || voices != emptyList<Any>()) {
            val listSerializer = voicesSerializer.value as KSerializer<List<TTSVoiceOption>>
            composite.encodeSerializableElement(descriptor, 1, listSerializer, voices)
        }
        // A null id is left out, and null is written only when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || defaultId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, defaultId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || selectedId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, selectedId)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Returned in descriptor index order, with nullable wrappers on slots 2 and 3 for the two ids.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val voicesSerializer = TTSVoicesResponse.serializers[1]
        return arrayOf(
            StringSerializer,
            voicesSerializer.value,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TTSVoicesResponse {
        var language: String? = null
        val voicesSerializer = TTSVoicesResponse.serializers[1]
        var voices: List<TTSVoiceOption>? = null
        var defaultId: String? = null
        var selectedId: String? = null
        var elemId: Int
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Keys may arrive in any order. -1 ends the loop, and an index outside 0 to 3 throws
            // UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { elemId = it }) {
                0 -> {
                    language = composite.decodeStringElement(descriptor, 0)
                }

                -1 -> {
                    decoding = false
                }

                1 -> {
                    // The list read so far is passed as the previous value to the list serializer.
                    voices = composite.decodeSerializableElement(descriptor, 1, voicesSerializer.value as KSerializer<List<TTSVoiceOption>>, voices)
                }

                2 -> defaultId = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, defaultId)
                3 -> selectedId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, selectedId)
                else -> {
                    throw UnknownFieldException(elemId)
                }
            }
        }
        composite.endStructure(descriptor)
        // An absent language becomes "" and absent voices an empty list, while absent ids stay
        // null.
        return TTSVoicesResponse(
            language ?: "",
            voices ?: emptyList(),
            defaultId,
            selectedId
        )
    }
}
