/*
 * Converts PatternSentencesResponse to and from a structure of three elements: total, next_offset
 * and items, and any of them may be left out of the input. serialize writes an element only when
 * the format asks for defaults or when the value differs from its default. deserialize reads
 * elements in whatever order the decoder yields them until the decoder signals the end, then
 * builds the response from what it read. The descriptor's element order is the index contract
 * shared by childSerializers, serialize and deserialize, so reordering one means reordering all
 * three.
 */
package app.service

import app.check.CoroutineErrors
import app.lessons.JsonSerializerFactory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
internal object PatternSentencesResponseSerializer : GeneratedSerializer<PatternSentencesResponse> {

    /**
     * Element indexes 0 to 2 follow the addElement order, and the true flag marks every element as
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.PatternSentencesResponse", this@PatternSentencesResponseSerializer, 3).apply {
        addElement("total", true)
        addElement("next_offset", true)
        addElement("items", true)
    }

    // PatternSentencesResponse exposes no table of serializers, so it is built here once, for
    // childSerializers, serialize and deserialize: slot 2 is the items list.
    private val serializers = Array(3) { lazy { ListSerializer(PatternSentencesResponse.Item.serializer()) } }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Gives one serializer per descriptor element, in the same order. Index 1 goes through
        // JsonSerializerFactory.getNullable because next_offset is written with
        // encodeNullableSerializableElement.
        return arrayOf(IntSerializer, JsonSerializerFactory.getNullable(IntSerializer), serializers[2].value)
    }

    override fun serialize(encoder: Encoder, value: PatternSentencesResponse) {
        val serialDesc = descriptor
        val localOutput = encoder.beginStructure(serialDesc)
        // Example: total 0 is left out when the format skips defaults, while total 5 is always
        // written.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 0) || value.total != 0) {
            localOutput.encodeIntElement(serialDesc, 0, value.total)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 1) || value.nextOffset != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 1, IntSerializer, value.nextOffset)
        }
        // The comparison is by content, so any empty list counts as the default and is skipped
        // unless defaults are encoded.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 2) || value.items != emptyList<Any?>()) {
            localOutput.encodeSerializableElement(
                serialDesc, 2, serializers[2].value, value.items,
            )
        }
        localOutput.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): PatternSentencesResponse {
        val serialDesc = descriptor
        val localInput = decoder.beginStructure(serialDesc)
        var reading: Boolean
        // Bit n of seen marks element n as read
        var seen: Int
        var total: Int
        var nextOffset: Any?
        var items: Any?
        items = null
        nextOffset = null
        total = 0
        seen = 0
        reading = true
        while (reading) {
            // A result of -1 ends the loop, and every other index names a descriptor element, so
            // elements may arrive in any order.
            val index = localInput.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    seen = seen or 1
                    total = localInput.decodeIntElement(serialDesc, 0)
                }

                1 -> {
                    nextOffset = localInput.decodeNullableSerializableElement(serialDesc, 1, IntSerializer, nextOffset)
                    seen = seen or 2
                }

                2 -> {
                    items = localInput.decodeSerializableElement(serialDesc, 2, serializers[2].value, items)
                    seen = seen or 4
                }

                else -> CoroutineErrors.throwUnknownField(index)
            }
        }
        localInput.endStructure(serialDesc)
        // An element not read keeps its default: total 0, a null offset and no items.
        return PatternSentencesResponse(total, nextOffset as Int?, items as List<PatternSentencesResponse.Item>? ?: emptyList())
    }
}
