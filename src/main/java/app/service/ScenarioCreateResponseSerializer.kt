/*
 * Maps ScenarioCreateResponse to and from an object with a required id and optional name and
 * description strings. serialize always writes id, and writes the other two only when they are
 * non-empty or the format encodes defaults. deserialize marks each key it reads in a bit mask and
 * rejects input without id. It turns absent strings into empty ones, so an empty name round-trips
 * through an absent key.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ScenarioCreateResponseSerializer : GeneratedSerializer<ScenarioCreateResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.ScenarioCreateResponse", this, 3).apply {
        // false makes id required, while true lets name and description be absent.
        addElement("id", false)
        addElement("name", true)
        addElement("description", true)
    }

    override fun serialize(encoder: Encoder, value: ScenarioCreateResponse) {
        val id = value.id
        val description = value.description
        val name = value.name
        val composite = encoder.beginStructure(descriptor)
        // id has no default, so it is written unconditionally.
        composite.encodeStringElement(descriptor, 0, id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || name != "") {
            composite.encodeStringElement(descriptor, 1, name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || description != "") {
            composite.encodeStringElement(descriptor, 2, description)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): ScenarioCreateResponse {
        // Bits 1, 2 and 4 mark id, name and description as read.
        var seen = 0
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var elemId: Int
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            when (composite.decodeElementIndex(descriptor).also { elemId = it }) {
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    description = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                -1 -> {
                    decoding = false
                }

                else -> {
                    // Only -1, the end-of-object marker handled above, and indices 0 to 2 are
                    // accepted; any other index throws.
                    throw UnknownFieldException(elemId)
                }
            }
        }
        composite.endStructure(descriptor)
        // "id" is the only required element
        if ((seen and 1) == 0) {
            // Example: input {"name":"x"} leaves seen at 2. Since 2 and 1 is 0, a
            // MissingFieldException naming id is thrown.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return ScenarioCreateResponse(
            id!!,
            name ?: "",
            description ?: ""
        )
    }
}
