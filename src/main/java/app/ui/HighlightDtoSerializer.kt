/*
 * Reads and writes WeeklyReportHighlightDTO as a structure of three string elements. The init
 * block builds the descriptor, and serialize and deserialize both address its elements by index 0
 * to 2. On write, an element equal to "" is left out unless the encoder asks for defaults. On
 * read, each element found sets a bit in a mask that goes to the DTO constructor with the values,
 * and elements not found stay null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for WeeklyReportHighlightDTO; fields equal to "" are skipped unless defaults are encoded. */
object HighlightDtoSerializer : GeneratedSerializer<WeeklyReportHighlightDTO> {
    public override val descriptor: SerialDescriptor

    override fun serialize(encoder: Encoder, value: WeeklyReportHighlightDTO) {
        val cached: CompositeEncoder = encoder.beginStructure(descriptor)
        // Index 0 has to match the order of the addElement calls in init, because the format looks
        // up the element name by that index.
        if (cached.shouldEncodeElementDefault(descriptor, 0) || value.targetWord != "") {
            cached.encodeStringElement(descriptor, 0, value.targetWord)
        }
        if (cached.shouldEncodeElementDefault(descriptor, 1) || value.sentence != "") {
            cached.encodeStringElement(descriptor, 1, value.sentence)
        }
        if (cached.shouldEncodeElementDefault(descriptor, 2) || value.translation != "") {
            cached.encodeStringElement(descriptor, 2, value.translation)
        }
        cached.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    init {
        // The count 3 has to agree with the three addElement calls and with the three-entry array
        // from childSerializers.
        val s: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.ui.statistics.WeeklyReportHighlightDTO", this, 3)

        // Passing true marks each element optional, so input that lacks it still decodes.
        s.addElement("target_word", true)
        s.addElement("sentence", true)
        s.addElement("translation", true)
        descriptor = s
    }
    override fun deserialize(decoder: Decoder): WeeklyReportHighlightDTO {
        val mDescriptor = descriptor
        val fill: CompositeDecoder = decoder.beginStructure(mDescriptor)
        var round = true
        var hiIndex = 0
        var targetWord: String? = null
        var sentence: String? = null
        var translation: String? = null
        // The loop ends only when decodeElementIndex returns -1, which means the structure is
        // done.
        while (round) {
            val boxIndex = fill.decodeElementIndex(mDescriptor)
            when (boxIndex) {
                -1 -> round = false
                0 -> {
                    targetWord = fill.decodeStringElement(mDescriptor, 0)
                    // For example, input with only target_word and translation gives a mask of 1
                    // or 4, which is 5, and sentence stays null.
                    hiIndex = hiIndex or 1
                }
                1 -> {
                    sentence = fill.decodeStringElement(mDescriptor, 1)
                    hiIndex = hiIndex or 2
                }
                2 -> {
                    translation = fill.decodeStringElement(mDescriptor, 2)
                    hiIndex = hiIndex or 4
                }
                else -> throw UnknownFieldException(boxIndex)
            }
        }
        fill.endStructure(mDescriptor)
        return WeeklyReportHighlightDTO(hiIndex, targetWord, sentence, translation)
    }
}
