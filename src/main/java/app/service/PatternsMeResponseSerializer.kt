/*
 * Converts PatternsMeResponse to and from a structured format with five elements: a language
 * string, an enabled flag, a list of Pattern values, and an optional tags version and tags count.
 * serialize omits each element that holds its default unless the format encodes defaults.
 * deserialize accepts elements in any order, then replaces missing ones with the same defaults
 * before building the object.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object PatternsMeResponseSerializer : GeneratedSerializer<PatternsMeResponse> {
    override val descriptor: SerialDescriptor

    /**
     * Entry i is the serializer for element i. The Pattern list serializer comes from slot 2 of
     * PatternsMeResponse.typeSerializers, and `!!` throws if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        BooleanSerializer,
        PatternsMeResponse.typeSerializers[2]!!.value,
        StringSerializer.nullable,
        IntSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: PatternsMeResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val typeser = PatternsMeResponse.typeSerializers
        if (output.shouldEncodeElementDefault(desc, 0) || value.language != "") {
            output.encodeStringElement(desc, 0, value.language)
        }
        // enabled defaults to false, so the flag appears in the output only when it is true or
        // defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 1) || value.enabled) {
            output.encodeBooleanElement(desc, 1, value.enabled)
        }
        // Any empty items list equals emptyList by content and is omitted.
        if (output.shouldEncodeElementDefault(desc, 2) || value.items != emptyList<Any?>()) {
            output.encodeSerializableElement(
                desc, 2, typeser[2]!!.value as KSerializer<List<Pattern>>, value.items
            )
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.tagsVersion != null) {
            output.encodeNullableSerializableElement(
                desc, 3, StringSerializer, value.tagsVersion
            )
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.tagsCount != null) {
            output.encodeNullableSerializableElement(
                desc, 4, IntSerializer, value.tagsCount
            )
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): PatternsMeResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val typeser = PatternsMeResponse.typeSerializers
        // init per-prop locals
        var propMask = 0
        var local0: String? = null
        // Unlike the other locals, local1 is a plain Boolean starting at false. A missing enabled
        // element therefore needs no fallback and arrives as false.
        var local1 = false
        var local2: List<Pattern>? = null
        var local3: String? = null
        var local4: Int? = null
        var reading = true
        while (reading) {
            // An index the descriptor does not know ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    local0 = input.decodeStringElement(desc, 0)
                    propMask = propMask or (1 shl 0)
                }
                1 -> {
                    local1 = input.decodeBooleanElement(desc, 1)
                    propMask = propMask or (1 shl 1)
                }
                2 -> {
                    local2 = input.decodeSerializableElement(
                        desc, 2, typeser[2]!!.value as KSerializer<List<Pattern>>, local2
                    )
                    propMask = propMask or (1 shl 2)
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(
                        desc, 3, StringSerializer, local3
                    )
                    propMask = propMask or (1 shl 3)
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(
                        desc, 4, IntSerializer, local4
                    )
                    propMask = propMask or (1 shl 4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Example: input holding only enabled true yields language "", enabled true, empty items,
        // and null tagsVersion and tagsCount. An explicit null for tags_version or tags_count
        // gives the same null as leaving the element out.
        return PatternsMeResponse(
            language = local0 ?: "",
            enabled = local1,
            items = local2 ?: emptyList(),
            tagsVersion = local3,
            tagsCount = local4
        )
    }

    /**
     * All five elements are marked optional. tagsVersion and tagsCount are read and written under
     * the snake_case names tags_version and tags_count.
     */
    init {
        val result = PluginGeneratedSerialDescriptor(
            "com.evvetec.app.service.PatternsMeResponse", this, 5
        )
        result.addElement("language", true)
        result.addElement("enabled", true)
        result.addElement("items", true)
        result.addElement("tags_version", true)
        result.addElement("tags_count", true)
        descriptor = result
    }
}
