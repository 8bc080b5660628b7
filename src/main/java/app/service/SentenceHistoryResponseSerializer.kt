/*
 * Reads and writes SentenceHistoryResponse by key index through the kotlinx.serialization
 * composite API. The descriptor's two optional keys, words at 0 and total at 1, line up with
 * childSerializers and with the branches of deserialize and serialize. Deserialize gathers the
 * values plus a bit mask and hands them to the constructor; serialize omits keys equal to their
 * defaults unless the encoder asks for defaults.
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
internal object SentenceHistoryResponseSerializer : GeneratedSerializer<SentenceHistoryResponse> {
    override val descriptor: SerialDescriptor = run {
        PluginGeneratedSerialDescriptor(
            "com.evvetec.app.service.SentenceGenerationService.SentenceHistoryResponse",
            this,
            2
        ).apply {
            addElement("words", true)
            addElement("total", true)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(SentenceHistoryResponse.childSerializers[0].value as KSerializer<*>, Int.serializer())
    }

    override fun deserialize(decoder: Decoder): SentenceHistoryResponse {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        val serializers = SentenceHistoryResponse.childSerializers
        // The loop runs while dex is true, and DECODE_DONE ends it.
        var dex = true
        // del2 records which keys were read; for example, input with only total set to 5 ends with
        // del2 = 2, del4 null and total 5.
        var del2 = 0
        var total = 0
        var del4: List<Any>? = null

        while (dex) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    dex = false
                }
                0 -> {
                    del4 = input.decodeSerializableElement(desc, 0, serializers[0].value as KSerializer<List<Any>>, del4)
                    del2 = del2 or 1
                }
                1 -> {
                    total = input.decodeIntElement(desc, 1)
                    del2 = del2 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The mask comes first and a null comes last; del4 is null when words was absent.
        return SentenceHistoryResponse(del2, del4, total, null)
    }

    override fun serialize(encoder: Encoder, value: SentenceHistoryResponse) {
        val desc = this.descriptor
        val output = encoder.beginStructure(desc)
        val serializers = SentenceHistoryResponse.childSerializers
        // words is written when it is non-empty or when defaults are requested, and total when it
        // is non-zero or likewise.
        if (output.shouldEncodeElementDefault(desc, 0) || value.words != emptyList<Any>()) {
            output.encodeSerializableElement(desc, 0, serializers[0].value as KSerializer<List<Any>>, value.words)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.total != 0) {
            output.encodeIntElement(desc, 1, value.total)
        }
        output.endStructure(desc)
    }
}
