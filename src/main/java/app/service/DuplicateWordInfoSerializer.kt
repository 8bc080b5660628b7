/*
 * Converts DuplicateWordInfo to and from a four-element structure whose keys are text,
 * existing_definitions, new_definitions and action. Only text is required. serialize always writes
 * text and leaves out each other element that still holds its default, unless the format asks for
 * defaults. deserialize takes elements in whatever order the decoder yields them, marks each one
 * it reads in a bit mask, and passes that mask as seen0 with the values to the DuplicateWordInfo
 * constructor. Both directions take the list serializers from DuplicateWordInfo.childSerializers.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DuplicateWordInfoSerializer : GeneratedSerializer<DuplicateWordInfo> {
    /**
     * The element indexes set here (text 0 through action 3) are the numbers that serialize and
     * deserialize use. The true flag marks an element as optional on input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.DuplicateWordInfo", this, 4).apply {
        addElement("text", false)
        addElement("existing_definitions", true)
        addElement("new_definitions", true)
        addElement("action", true)
    }

    /**
     * The order must match the descriptor's indexes. Slots 1 and 2 reuse the lazily held list
     * serializers that serialize and deserialize also read.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        DuplicateWordInfo.childSerializers[1].value,
        DuplicateWordInfo.childSerializers[2].value,
        StringSerializer,
    )

    override fun serialize(encoder: Encoder, value: DuplicateWordInfo) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        val childSerializers = DuplicateWordInfo.childSerializers
        val text = value.text
        val action = value.action
        val newDefinitions = value.newDefinitions
        val existingDefinitions = value.existingDefinitions
        composite.encodeStringElement(serialDesc, 0, text)
        val emptyList = emptyList<String>()
        // The check is by list equality, so any empty list counts as the default and is left out.
        // For example, [] is omitted but ["a"] is written, unless shouldEncodeElementDefault
        // returns true.
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || existingDefinitions != emptyList) {
            composite.encodeSerializableElement(serialDesc, 1, childSerializers[1].value, existingDefinitions)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || newDefinitions != emptyList) {
            composite.encodeSerializableElement(serialDesc, 2, childSerializers[2].value, newDefinitions)
        }
        // Only the exact string "skip" is treated as the default. Any other value, including an
        // empty string, is always written.
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || action != "skip") {
            composite.encodeStringElement(serialDesc, 3, action)
        }
        composite.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): DuplicateWordInfo {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        val childSerializers = DuplicateWordInfo.childSerializers
        // Bit n is set once element n has been read
        var bitMask = 0
        var text: String? = null
        var action: String? = null
        var newDefinitions: List<String>? = null
        var existingDefinitions: List<String>? = null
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
                    // The value read so far is passed as previousValue, so a repeated key goes
                    // through the list serializer again instead of being dropped.
                    existingDefinitions = composite.decodeSerializableElement(serialDesc, 1, childSerializers[1].value, existingDefinitions)
                    bitMask = bitMask or 0x002
                }
                2 -> {
                    newDefinitions = composite.decodeSerializableElement(serialDesc, 2, childSerializers[2].value, newDefinitions)
                    bitMask = bitMask or 0x004
                }
                3 -> {
                    action = composite.decodeStringElement(serialDesc, 3)
                    bitMask = bitMask or 0x008
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(serialDesc)
        // Elements that were never read stay null here. For example, input holding only text and
        // action gives the mask 0x001 | 0x008 = 0x009.
        return DuplicateWordInfo(seen0 = bitMask, text = text, action = action, existingDefinitions = existingDefinitions, newDefinitions = newDefinitions)
    }
}
