/*
 * Encodes and decodes CachedScenario as seven elements; id and name are required and the rest are
 * optional. serialize always writes id and name, and writes each optional element only when it
 * differs from its own default or output.h(descriptor) is true. deserialize gathers elements in
 * any order and records each with one bit in a mask, which goes to the CachedScenario constructor
 * along with the decoded locals.
 */
package app.service

import qc.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import tc.CompositeDecoder
import tc.Decoder
import tc.Encoder
import uc.BooleanSerializer
import uc.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import uc.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object CachedScenarioSerializer : GeneratedSerializer<CachedScenario> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.CachedScenario", this, 7,
    ).apply {
        // id at index 0 and name at index 2 are the only elements not marked optional, and the
        // order here sets the indices used throughout.
        addElement("id", isOptional = false)
        addElement("code", isOptional = true)
        addElement("name", isOptional = false)
        addElement("description", isOptional = true)
        addElement("icon", isOptional = true)
        addElement("isSystem", isOptional = true)
        addElement("sortOrder", isOptional = true)
    }

    /**
     * Only index 1 is wrapped by n8.ia_2.b, while indices 3 and 4 are plain StringSerializer; this
     * matches code alone going through the nullable element call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        n8.ia_2.b(StringSerializer),
        StringSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer,
        IntSerializer,
    )

    override fun serialize(encoder: Encoder, value: CachedScenario) {
        val output = encoder.beginStructure(descriptor)
        // Required elements skip the default check and are written every time.
        output.encodeStringElement(descriptor, 0, value.id)
        // An optional element is written when defaults are encoded or when it differs from its default.
        if (output.h(descriptor) || value.code != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.code)
        }
        output.encodeStringElement(descriptor, 2, value.name)
        if (output.h(descriptor) || value.description != "") {
            output.encodeStringElement(descriptor, 3, value.description)
        }
        // Each element has its own default: empty description, icon "globe", isSystem false and
        // sortOrder 999. For example, sortOrder 999 is skipped, but 0 is written.
        if (output.h(descriptor) || value.icon != "globe") {
            output.encodeStringElement(descriptor, 4, value.icon)
        }
        if (output.h(descriptor) || value.isSystem) {
            output.encodeBooleanElement(descriptor, 5, value.isSystem)
        }
        if (output.h(descriptor) || value.sortOrder != 999) {
            output.encodeIntElement(descriptor, 6, value.sortOrder)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CachedScenario {
        val input = decoder.beginStructure(descriptor)
        // For example, input with id, name and icon sets 0x1, 0x4 and 0x10, giving 0x15.
        var seen = 0
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var description: String? = null
        var icon: String? = null
        var isSystem = false
        // sortOrder starts at 0 here, not at 999, and isSystem starts at false; an absent element
        // passes that placeholder to the constructor with its bit clear.
        var sortOrder = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    code = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, code)
                    seen = seen or 0x2
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    description = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    icon = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    isSystem = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    sortOrder = input.decodeIntElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> oc.a_2.d(index)
            }
        }
        input.endStructure(descriptor)
        return CachedScenario(seen, id, code, name, description, icon, isSystem, sortOrder)
    }
}
