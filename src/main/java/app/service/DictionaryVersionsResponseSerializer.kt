/*
 * Reads and writes DictionaryVersionsResponse, whose only element is the versions list at index 0.
 * serialize omits the list when it is empty unless the format encodes defaults. deserialize
 * records whether the list was present in a one-bit mask, which it passes to the constructor
 * together with the possibly null list.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DictionaryVersionsResponseSerializer : GeneratedSerializer<DictionaryVersionsResponse> {
    override val descriptor: SerialDescriptor

    /**
     * Element 0's serializer comes from DictionaryVersionsResponse.typeSerializers, and `!!`
     * throws if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        DictionaryVersionsResponse.typeSerializers[0]!!.value
    )

    override fun serialize(encoder: Encoder, value: DictionaryVersionsResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val typeser = DictionaryVersionsResponse.typeSerializers
        if (output.shouldEncodeElementDefault(desc, 0) || value.versions != emptyList<Any?>()) {
            output.encodeSerializableElement(
                desc, 0, typeser[0]!!.value as KSerializer<List<String>>, value.versions
            )
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): DictionaryVersionsResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val typeser = DictionaryVersionsResponse.typeSerializers
        // init per-prop locals
        var propMask = 0
        var local0: List<String>? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    local0 = input.decodeSerializableElement(
                        desc, 0, typeser[0]!!.value as KSerializer<List<String>>, local0
                    )
                    // With a single element, the mask is simply 1 once versions is read. If the
                    // input has no versions key, the mask stays 0 and local0 stays null.
                    propMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // An absent versions key reaches the constructor as null with propsSet0 0. A present but
        // empty list arrives as an empty list with propsSet0 1.
        return DictionaryVersionsResponse(
            propsSet0 = propMask,
            versions = local0
        )
    }

    init {
        val result = PluginGeneratedSerialDescriptor(
            "com.evvetec.app.service.DictionaryVersionsResponse", this, 1
        )
        result.addElement("versions", true)
        descriptor = result
    }
}
