/*
 * Reads and writes DictionaryMeaning as three optional elements: a meaning string, an example, and
 * its translation under the wire key example_translation. deserialize tracks in a bit mask which
 * indices arrived and falls back to an empty meaning and null example fields. serialize skips any
 * field equal to those defaults unless the encoder asks for defaults.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object DictionaryMeaningSerializer : kotlinx.serialization.internal.GeneratedSerializer<DictionaryMeaning> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.evvetec.app.service.DictionaryMeaning",
                this,
                3,
            )
            .apply {
                addElement("meaning", isOptional = true)
                addElement("example", isOptional = true)
                addElement("example_translation", isOptional = true)
            }

    /**
     * meaning is non-nullable on the wire, while both example fields accept an explicit null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DictionaryMeaning {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i set means element i was read; a payload with meaning and example_translation gives
        // 0x1 or 0x4 = 0x5.
        var bitMask0 = 0
        var meaning: kotlin.String? = null
        var example: kotlin.String? = null
        var exampleTranslation: kotlin.String? = null

        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    // Read as a non-null String; an absent meaning becomes the empty string at the
                    // end rather than failing.
                    meaning = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                1 -> {
                    // A repeated key overwrites the earlier value; an explicit null and a missing
                    // key both end up as null.
                    example =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            example,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                2 -> {
                    exampleTranslation =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            exampleTranslation,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // With mask 0x5, meaning and exampleTranslation keep their decoded values and example
        // becomes null.
        return DictionaryMeaning(
            meaning = if ((bitMask0 and 0x1) == 0) "" else meaning ?: "",
            example = if ((bitMask0 and 0x2) == 0) null else example,
            exampleTranslation = if ((bitMask0 and 0x4) == 0) null else exampleTranslation,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        `value`: DictionaryMeaning
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An empty meaning equals the default and is omitted, so it reads back as empty.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || `value`.meaning != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, `value`.meaning)
        }
        // The example fields are written only when non-null unless defaults are requested, so by
        // default no null reaches the wire for them.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.example != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                `value`.example,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.exampleTranslation != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                `value`.exampleTranslation,
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
