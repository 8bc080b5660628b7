/*
 * Encodes and decodes BattleObjectiveDTO with kotlinx.serialization, using a three-element
 * descriptor built once in init. serialize leaves out any element still at its default unless the
 * encoder forces defaults. deserialize collects elements in whatever order the decoder yields them
 * and records each index it sees as a bit in a mask that it hands to the DTO constructor.
 */
package app.service

import app.check.AssertionLogger
import app.lessons.JsonSerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object BattleObjectiveSerializer : GeneratedSerializer<BattleObjectiveDTO> {
    private val serialDescriptor: SerialDescriptor

    init {
        // The addElement order fixes indices 0, 1 and 2, which serialize, deserialize and
        // childSerializers all use. All three elements are marked optional, so input may omit any
        // of them.
        val generated = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleObjectiveDTO", this, 3)
        generated.addElement("t", true)
        generated.addElement("desc", true)
        generated.addElement("done", true)
        serialDescriptor = generated
    }

    override val descriptor: SerialDescriptor get() = serialDescriptor
    /**
     * Entries follow element-index order, and only desc is wrapped so that it can accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, JsonSerializerFactory.nullable(StringSerializer), BooleanSerializer)
    override fun serialize(encoder: Encoder, value: BattleObjectiveDTO) {
        val descriptor = serialDescriptor
        val text = value.t
        val description = value.desc
        val done = value.done
        val composite = encoder.beginStructure(descriptor)
        // Optional elements are written only when they differ from their defaults or defaults are forced
        if (composite.shouldEncodeElementDefault(descriptor, 0) || text != "") {
            composite.encodeStringElement(descriptor, 0, text)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || description != null) {
            val stringSerializer = StringSerializer
            composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, description)
        }
        // Example: with defaults not forced, an objective with empty text, null desc and done
        // false is written as an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || done) {
            composite.encodeBooleanElement(descriptor, 2, done)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BattleObjectiveDTO {
        val descriptor = serialDescriptor
        var text: String? = null
        var description: String? = null
        var done = false
        var mask = 0
        var looping = true
        val composite = decoder.beginStructure(descriptor)
        // The loop runs until decodeElementIndex returns -1, which marks the end of the structure.
        // An absent element keeps its starting value, so a missing t reaches the constructor as
        // null.
        while (looping) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                // Elements 0, 1 and 2 set bits 1, 2 and 4. Input holding only done therefore
                // yields mask 4, and input with all three yields 7.
                when (index) {
                    0 -> {
                        text = composite.decodeStringElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        val stringSerializer = StringSerializer
                        description = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, description)
                        mask = mask or 2
                    }
                    2 -> {
                        done = composite.decodeBooleanElement(descriptor, 2)
                        mask = mask or 4
                    }
                    else -> AssertionLogger.unknownField(index)
                }
            } else {
                looping = false
            }
        }
        composite.endStructure(descriptor)
        return BattleObjectiveDTO(mask, (text as String?), (description as String?), done)
    }
}
