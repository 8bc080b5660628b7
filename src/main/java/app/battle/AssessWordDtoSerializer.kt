/*
 * Converts WordDTO to and from a two-field structure, with word as a string and accuracy as a
 * double, both declared optional. Decoding reads element indices until the decoder reports the
 * end. It records in a bit mask which fields appeared and passes that mask to the WordDTO
 * constructor along with the values. Encoding leaves out a field that holds its default, an empty
 * word or a zero accuracy, unless the encoder asks for defaults.
 */
package app.battle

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
object AssessWordDtoSerializer : GeneratedSerializer<WordDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.ui.battle.AssessResponseDTO.WordDTO", this, 2).apply {
            // The true flag marks the element optional, so input without it still decodes.
            addElement("word", true)
            addElement("accuracy", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): WordDTO {
        val descriptor = descriptor
        val structure = decoder.beginStructure(descriptor)
        var word: String? = null
        var accuracy = 0.0
        var readMore = true
        // Bit 1 records word and bit 2 records accuracy; input holding only accuracy ends with
        // mask 2 and word still null.
        var seenMask = 0
        while (readMore) {
            when (val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readMore = false
                0 -> {
                    word = structure.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    accuracy = structure.decodeDoubleElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The argument order is accuracy, mask, word, which is not the element order.
        return WordDTO(accuracy, seenMask, word)
    }

    override fun serialize(encoder: Encoder, value: WordDTO) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val word = value.word
        val accuracy = value.accuracy
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || word != "") {
            beginStructure.encodeStringElement(descriptor, 0, word)
        }
        // Double.compare separates -0.0 from 0.0, so a negative zero is still written while a
        // plain zero is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || java.lang.Double.compare(accuracy, 0.0) != 0) {
            beginStructure.encodeDoubleElement(descriptor, 1, accuracy)
        }
        beginStructure.endStructure(descriptor)
    }
}
