/*
 * Converts DictionaryBrief to and from a two-element structure of strings, id and name. serialize
 * always writes id and writes name only when it is non-empty or the encoder asks for defaults.
 * deserialize collects whatever elements arrive and passes them to DictionaryBrief's constructor,
 * together with a mask of which ones were seen.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object DictionaryBriefSerializer : GeneratedSerializer<DictionaryBrief> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.DictionaryBrief", DictionaryBriefSerializer, 2).apply {
        addElement("id", false)
        addElement("name", true)
    }

    override fun serialize(encoder: Encoder, value: DictionaryBrief) {
        var output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            output.encodeStringElement(descriptor, 1, value.name)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): DictionaryBrief {
        var input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        while(true){
            // Reading stops at -1, and any other index beyond 1 throws UnknownFieldException.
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
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Nothing is checked here: bit 0 marks id and bit 1 marks name. Input with only an id
        // passes mask 0x1 and a null name, and input with both passes 0x3. The trailing null fills
        // the constructor's last parameter.
        return DictionaryBrief(
            bitMask0,
            local0,
            local1,
            null,
        )
    }
}
