/*
 * Reads and writes ImportTargetWordbook, which has two string elements: a required id and a name
 * that defaults to the empty string. serialize always writes id, and writes name only when it is
 * non-empty or the format encodes defaults. deserialize rejects input without id and fills a
 * missing name with the empty string.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ImportTargetWordbookSerializer : GeneratedSerializer<ImportTargetWordbook> {
    override val descriptor: SerialDescriptor

    /**
     * Index 0 is id and index 1 is name, in the same order as the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: ImportTargetWordbook) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.id)
        if (output.shouldEncodeElementDefault(desc, 1) || value.name != "") {
            output.encodeStringElement(desc, 1, value.name)
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ImportTargetWordbook {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // init per-prop locals
        var propMask = 0
        // If id is missing, local0 stays null with bit 0 clear, and decoding fails with a
        // missing field error.
        var local0: String? = null
        var local1: String? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    local0 = input.decodeStringElement(desc, 0)
                    propMask = propMask or (1 shl 0)
                }
                1 -> {
                    local1 = input.decodeStringElement(desc, 1)
                    propMask = propMask or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Bit 0 stands for id. throwMissingFieldException compares the seen mask with the required
        // mask 1 and reports the missing element by its descriptor name. When bit 0 is set, local0
        // was assigned in that branch, so `!!` below finds a String.
        if ((propMask and 1) == 0) throwMissingFieldException(propMask, 1, desc)
        return ImportTargetWordbook(
            id = local0!!,
            name = local1 ?: ""
        )
    }

    init {
        val result =
            PluginGeneratedSerialDescriptor("com.evvetec.app.service.ImportTargetWordbook", this, 2)
        // false marks id as required, matching the required mask 1 checked in deserialize.
        result.addElement("id", false)
        result.addElement("name", true)
        descriptor = result
    }
}
