/*
 * Reads and writes MySharesResponse by hand through the kotlinx.serialization composite encoder
 * and decoder API. The descriptor fixes the two keys and their indexes, childSerializers lists the
 * element serializers in that same order, and deserialize and serialize both address elements by
 * those indexes. Both keys are optional: serialize leaves out values equal to the defaults, and
 * deserialize fills the same defaults back in, so an omitted key round-trips to the same object.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object MySharesResponseSerializer : GeneratedSerializer<MySharesResponse> {
    override val descriptor: SerialDescriptor = run {
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.MySharesResponse", this, 2).apply {
            addElement("shares", true)
            addElement("total", true)
        }
    }

    /**
     * Index 0 reuses the list serializer held lazily by MySharesResponse.childSerializers; index 1
     * is the plain Int serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(MySharesResponse.childSerializers[0].value as KSerializer<*>, Int.serializer())

    override fun deserialize(decoder: Decoder): MySharesResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val serializers = MySharesResponse.childSerializers
        // Bit 0 marks that shares was read and bit 1 marks total; for example, a payload with only
        // total gives 2. Keys left out fall back to the defaults below.
        var bitMask0 = 0
        var flagX = true
        var flagY = 0
        var flagZ: List<ShareItem>? = null
        // Reads keys in whatever order the decoder yields them until DECODE_DONE; any index other
        // than 0 or 1 throws UnknownFieldException.
        while (flagX) {
            when (val idx = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    flagX = false
                }
                0 -> {
                    flagZ = composite.decodeSerializableElement(
                        desc,
                        0,
                        serializers[0].value as KSerializer<List<ShareItem>>,
                        flagZ
                    )
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    flagY = composite.decodeIntElement(desc, 1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(desc)
        // A missing shares key falls back to an empty list; a missing total stays 0.
        return MySharesResponse(flagZ ?: emptyList(), flagY)
    }

    override fun serialize(encoder: Encoder, value: MySharesResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = MySharesResponse.childSerializers
        // An empty list is written only when the encoder asks for defaults, for example a JSON
        // format with encodeDefaults on; otherwise the key is left out.
        if (output.shouldEncodeElementDefault(desc, 0) || value.shares != emptyList<ShareItem>()) {
            output.encodeSerializableElement(
                desc,
                0,
                serializers[0].value as KSerializer<List<ShareItem>>,
                value.shares
            )
        }
        // Likewise total is left out when it is 0 unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 1) || value.total != 0) {
            output.encodeIntElement(desc, 1, value.total)
        }
        output.endStructure(desc)
    }
}
