/*
 * Converts a SupplementDto to and from a three-element structure: targetCode, a sentences list and
 * an optional article. The sentences serializer is read from slot 1 of
 * SupplementDto.childSerializers. The article goes through the nullable form of
 * ArticleDtoSerializer, so a missing or null article is allowed. Decoding gathers elements into
 * locals in the order the format gives them, marks arrivals in a bit mask, and passes the mask
 * with the raw values to the constructor. Encoding leaves out values equal to an empty string, an
 * empty list or null, unless defaults are requested.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SupplementDtoSerializer : GeneratedSerializer<SupplementDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.SupplementDto",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement("targetCode", isOptional = true)
        addElement("sentences", isOptional = true)
        addElement("article", isOptional = true)
    }

    /**
     * Slot 2 is the nullable form of ArticleDtoSerializer, matching the nullable decode and encode
     * of element 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SupplementDto.childSerializers[1].value, ArticleDtoSerializer.nullable)

    override fun deserialize(decoder: Decoder): SupplementDto {
        val input = decoder.beginStructure(descriptor)
        // Bits 0x1, 0x2 and 0x4 mark targetCode, sentences and article, so reading all three gives
        // 0x7.
        var bitField = 0
        var targetCode: String? = null
        var sentences: List<APISentenceComprehension>? = null
        var article: ArticleDto? = null
        val childSerializers = SupplementDto.childSerializers
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { loop = false }
                0   -> { targetCode = input.decodeStringElement(descriptor, 0); bitField = bitField or 0x1 }
                1   -> { sentences = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value, sentences); bitField = bitField or 0x2 }
                // The article read so far is passed as the previous value, and an explicit null
                // sets bit 0x4 just as an object does.
                2   -> { article = input.decodeNullableSerializableElement(descriptor, 2, ArticleDtoSerializer, article); bitField = bitField or 0x4 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        return SupplementDto(bitField, targetCode, sentences, article)
    }

    override fun serialize(encoder: Encoder, value: SupplementDto) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = SupplementDto.childSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.targetCode != "") { output.encodeStringElement(descriptor, 0, value.targetCode) }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.sentences != emptyList<APISentenceComprehension>()) { output.encodeSerializableElement(descriptor, 1, childSerializers[1].value, value.sentences) }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.article != null) { output.encodeNullableSerializableElement(descriptor, 2, ArticleDtoSerializer, value.article) }
        output.endStructure(descriptor)
    }
}
