/*
 * Reads and writes BattleDimDTO with three optional elements, name, score and note, through
 * kotlinx.serialization. serialize leaves out any element still at its default unless the encoder
 * asks for defaults. deserialize records which elements it read in a bitmask and passes that mask
 * to the constructor together with the raw values.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object BattleDimSerializer : GeneratedSerializer<BattleDimDTO> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleDimDTO", this, 3).apply {
            addElement("name", true)
            addElement("score", true)
            addElement("note", true)
        }

    override fun serialize(encoder: Encoder, value: BattleDimDTO) {
        val note = value.note
        val score = value.score
        val name = value.name
        val out = encoder.beginStructure(descriptor)
        // name and note default to an empty string and score defaults to 0. When defaults are not
        // requested, a score of 0 is omitted and no score key is written.
        if (out.shouldEncodeElementDefault(descriptor, 0) || name != "") {
            out.encodeStringElement(descriptor, 0, name)
        }

        if (out.shouldEncodeElementDefault(descriptor, 1) || score != 0) {
            out.encodeIntElement(descriptor, 1, score)
        }

        if (out.shouldEncodeElementDefault(descriptor, 2) || note != "") {
            out.encodeStringElement(descriptor, 2, note)
        }
        out.endStructure(descriptor)
    }


    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Int.serializer(), String.serializer())

    /**
     * Every element is optional, so there is no missing-field check. An empty structure gives seen
     * 0, with name and note null and score 0.
     */
    override fun deserialize(decoder: Decoder): BattleDimDTO {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var reading = true
        var seen = 0
        var score = 0
        var note: String? = null
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            // -1 means no more elements. Any index above 2 throws UnknownFieldException.
            when (index) {
                -1 -> reading = false

                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    // Each branch sets bit i of seen for element i: name is 1, score is 2 and note
                    // is 4. An input with name and note yields 5.
                    seen = seen or 1
                }

                1 -> {
                    score = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    note = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments run seen, name, score, note, with the mask ahead of the elements. Keep them
        // aligned with the constructor's parameter order when editing.
        return BattleDimDTO(seen, name, score, note)
    }
}
