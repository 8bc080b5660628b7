/*
 * Converts SystemDictionaryWord to and from six elements, of which only id is required. serialize
 * always writes id, and writes every other element only when it differs from its default (an empty
 * string, null or an empty list) or the encoder asks for defaults. deserialize sets one mask bit
 * per element read and passes the raw values with that mask to the constructor, which is left to
 * settle what was missing. The definitions list serializer comes from slot 3 of
 * SystemDictionaryWord.childSerializers.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object SystemDictionaryWordSerializer : GeneratedSerializer<SystemDictionaryWord> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.SystemDictionaryWord", SystemDictionaryWordSerializer, 6).apply {
        addElement("id", false)
        addElement("text", true)
        addElement("phonetic", true)
        addElement("definitions", true)
        addElement("part_of_speech", true)
        addElement("cefr_level", true)
    }

    override fun serialize(encoder: Encoder, value: SystemDictionaryWord) {
        var output = encoder.beginStructure(descriptor)
        val childSerializers = SystemDictionaryWord.childSerializers
        output.encodeStringElement(descriptor, 0, value.id)
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.text != "") {
            output.encodeStringElement(descriptor, 1, value.text)
        }
        // phonetic is the one nullable element, so it goes through the nullable encode call. A
        // null phonetic is left out unless defaults are forced, in which case an explicit null is
        // written.
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.phonetic != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.phonetic)
        }
        if(output.shouldEncodeElementDefault(descriptor, 3) || value.definitions != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 3, childSerializers[3].value, value.definitions)
        }
        if(output.shouldEncodeElementDefault(descriptor, 4) || value.partOfSpeech != "") {
            output.encodeStringElement(descriptor, 4, value.partOfSpeech)
        }
        if(output.shouldEncodeElementDefault(descriptor, 5) || value.cefrLevel != "") {
            output.encodeStringElement(descriptor, 5, value.cefrLevel)
        }
        output.endStructure(descriptor)
    }

    /**
     * Positions must follow the addElement order because the descriptor takes element descriptors
     * from here by index. Slot 2 is the nullable string, so phonetic's element descriptor is
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SystemDictionaryWord.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            childSerializers[3].value,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): SystemDictionaryWord {
        var input = decoder.beginStructure(descriptor)
        val childSerializers = SystemDictionaryWord.childSerializers
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: List<String>? = null
        var local4: String? = null
        var local5: String? = null
        while(true){
            val index = input.decodeElementIndex(descriptor)
            when(index){
                -1 -> break
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(0x1)
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0.or(0x2)
                }
                2 -> {
                    // An explicit null in the input still sets bit 0x4, so a present null and an
                    // absent phonetic differ only in the mask.
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    bitMask0 = bitMask0.or(0x4)
                }
                3 -> {
                    local3 = input.decodeSerializableElement(descriptor, 3, childSerializers[3].value, local3)
                    bitMask0 = bitMask0.or(0x8)
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0.or(0x10)
                }
                5 -> {
                    local5 = input.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0.or(0x20)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Bits run from 0x1 for id to 0x20 for cefr_level in element order. For example, input
        // with id, text and cefr_level yields 0x1 | 0x2 | 0x20 = 0x23. The trailing null fills the
        // constructor's last parameter.
        return SystemDictionaryWord(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            null,
        )
    }
}
