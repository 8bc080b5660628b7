/*
 * Converts APIExtractedWord to and from a five-element structure with the keys text, phonetic,
 * definitions, part_of_speech and cefr_level. text is the only required key. serialize always
 * writes text. It omits phonetic and part_of_speech when they are null, definitions when the list
 * is empty, and cefr_level when it is "B1", unless the format asks for defaults. deserialize loops
 * over the decoded indexes, sets one bit per element it reads, and hands the values and the mask
 * to the APIExtractedWord constructor as seen0.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ExtractedWordSerializer : GeneratedSerializer<APIExtractedWord> {
    /**
     * Indexes 0 to 4 follow the addElement order, and the when branches in deserialize depend on
     * them. Reordering these calls changes which key maps to which field.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.APIExtractedWord", this, 5).apply {
        addElement("text", false)
        addElement("phonetic", true)
        addElement("definitions", true)
        addElement("part_of_speech", true)
        addElement("cefr_level", true)
    }

    /**
     * phonetic and part_of_speech are nullable strings, but cefr_level at index 4 is a plain
     * String, so a JSON null there fails to decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        APIExtractedWord.childSerializers[2].value,
        StringSerializer.nullable,
        StringSerializer,
    )

    override fun serialize(encoder: Encoder, value: APIExtractedWord) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        val childSerializers = APIExtractedWord.childSerializers
        val text = value.text
        val cefrLevel = value.cefrLevel
        val partOfSpeech = value.partOfSpeech
        val definitions = value.definitions
        val phonetic = value.phonetic
        composite.encodeStringElement(serialDesc, 0, text)
        // A null phonetic is left out entirely rather than written as an explicit null, unless
        // defaults are forced.
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || phonetic != null) {
            composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, phonetic)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || definitions != emptyList<String>()) {
            composite.encodeSerializableElement(serialDesc, 2, childSerializers[2].value, definitions)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || partOfSpeech != null) {
            composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, partOfSpeech)
        }
        // For example, "A2" is written and "B1" is omitted. Any value differing from "B1" is
        // written, even in case only, such as "b1".
        if (composite.shouldEncodeElementDefault(serialDesc, 4) || cefrLevel != "B1") {
            composite.encodeStringElement(serialDesc, 4, cefrLevel)
        }
        composite.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): APIExtractedWord {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        val childSerializers = APIExtractedWord.childSerializers
        // Bit n is set once element n has been read
        var bitMask = 0
        var text: String? = null
        var phonetic: String? = null
        var cefrLevel: String? = null
        var partOfSpeech: String? = null
        var definitions: List<String>? = null
        var shouldContinue = true
        while (shouldContinue) {
            val elementIndex = composite.decodeElementIndex(serialDesc)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    text = composite.decodeStringElement(serialDesc, 0)
                    bitMask = bitMask or 0x001
                }
                1 -> {
                    // This decode accepts an explicit null, so phonetic can end up null while its
                    // bit 0x002 is still set. The mask then records that the key was present.
                    phonetic = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, phonetic)
                    bitMask = bitMask or 0x002
                }
                2 -> {
                    definitions = composite.decodeSerializableElement(serialDesc, 2, childSerializers[2].value, definitions)
                    bitMask = bitMask or 0x004
                }
                3 -> {
                    partOfSpeech = composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, partOfSpeech)
                    bitMask = bitMask or 0x008
                }
                4 -> {
                    // Unlike phonetic and part_of_speech, this element is decoded as a non-null
                    // string.
                    cefrLevel = composite.decodeStringElement(serialDesc, 4)
                    bitMask = bitMask or 0x010
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(serialDesc)
        // For example, input with text, definitions and cefr_level gives 0x001 | 0x004 | 0x010 =
        // 0x015. phonetic and partOfSpeech stay null with their bits clear.
        return APIExtractedWord(seen0 = bitMask, text = text, phonetic = phonetic, partOfSpeech = partOfSpeech, definitions = definitions, cefrLevel = cefrLevel)
    }
}
