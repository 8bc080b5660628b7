/*
 * Converts ColorSlotDef to and from any kotlinx.serialization format as a structure of five
 * elements. serialize always writes id, and writes each other element only when the format asks
 * for defaults or the value differs from its default: "", "000000", "" or false. deserialize reads
 * elements in whatever order the decoder yields them and records each one in a bit mask. It then
 * passes the mask and the raw values to ColorSlotDef's (seen, ...) constructor. The descriptor
 * order, the indices used in both methods and the mask bits must stay aligned.
 */
@file:OptIn(InternalSerializationApi::class)

package app.elvitix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ElvitixColorSlotDefSerializer : GeneratedSerializer<ColorSlotDef> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixColorSlotDef", this, 5).also {
            // Only id is added as non-optional; the other four elements have defaults that the
            // write checks below skip.
            it.addElement("id", false)
            it.addElement("label", true)
            it.addElement("default", true)
            it.addElement("cssVariable", true)
            it.addElement("allowTransparent", true)
        }

    override fun serialize(encoder: Encoder, value: ColorSlotDef) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        // Example: with a format that does not encode defaults, a label of "" is left out, while
        // "Eyes" is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != "") {
            output.encodeStringElement(descriptor, 1, value.label)
        }
        // defaultHex goes out under the element name "default", and is skipped when it equals the
        // literal "000000".
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.defaultHex != "000000") {
            output.encodeStringElement(descriptor, 2, value.defaultHex)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.cssVariable != "") {
            output.encodeStringElement(descriptor, 3, value.cssVariable)
        }
        // allowTransparent is written only when true, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.allowTransparent) {
            output.encodeBooleanElement(descriptor, 4, value.allowTransparent)
        }
        output.endStructure(descriptor)
    }

    /**
     * Returned in descriptor order, so index n must be the serializer for element n.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ColorSlotDef {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var label: String? = null
        var defaultHex: String? = null
        var cssVariable: String? = null
        // allowTransparent starts as false, so an absent element decodes as false; the strings
        // stay null until they are read.
        var allowTransparent = false
        // Bit 1 shl n is set when element n is read; for example, input with only id and default
        // gives 1 or 4 = 5.
        var seen = 0
        var done = false
        while (!done) {
            // -1 ends the loop, and any index above 4 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    label = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    defaultHex = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    cssVariable = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    allowTransparent = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first so the constructor can tell an absent element from one that was
        // read.
        return ColorSlotDef(
            seen,
            id,
            label,
            defaultHex,
            cssVariable,
            allowTransparent,
        )
    }
}
