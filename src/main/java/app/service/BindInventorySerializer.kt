/*
 * Encodes and decodes BindInventory as five optional elements: two lists, a boolean and two
 * nullable strings. serialize writes them in index order and drops each one still at its default
 * unless output.h(descriptor) is true. deserialize collects whatever elements arrive into locals,
 * marks each one in a bit mask, and passes the mask and locals to a BindInventory constructor.
 */
package app.service

import qc.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import tc.CompositeDecoder
import tc.Decoder
import tc.Encoder
import uc.BooleanSerializer
import uc.GeneratedSerializer
import uc.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object BindInventorySerializer : GeneratedSerializer<BindInventory> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.BindInventory", this, 5,
    ).apply {
        addElement("plans", isOptional = true)
        addElement("wordbooks", isOptional = true)
        addElement("has_active_entitlement", isOptional = true)
        addElement("nickname", isOptional = true)
        addElement("created_at", isOptional = true)
    }

    /**
     * Positions 0 and 1 are the same BindInventory.serializers entries that serialize and
     * deserialize index into for plans and wordbooks.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BindInventory.serializers[0].value,
        BindInventory.serializers[1].value,
        BooleanSerializer,
        n8.ia_2.b(StringSerializer),
        n8.ia_2.b(StringSerializer),
    )

    override fun serialize(encoder: Encoder, value: BindInventory) {
        val output = encoder.beginStructure(descriptor)
        val serializers = BindInventory.serializers
        // An element is written when defaults are encoded or when it differs from its default.
        if (output.h(descriptor) || value.plans != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 0, serializers[0].value, value.plans)
        }
        if (output.h(descriptor) || value.wordbooks != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 1, serializers[1].value, value.wordbooks)
        }
        // The local starts at false, so an absent element and an explicit false pass the same
        // value to the constructor and differ only in bit 0x4. Only true is written when defaults
        // are skipped.
        if (output.h(descriptor) || value.hasActiveEntitlement) {
            output.encodeBooleanElement(descriptor, 2, value.hasActiveEntitlement)
        }
        // nickname and createdAt default to null, so a null is written only when
        // output.h(descriptor) is true, and then as an explicit null through the nullable element
        // call.
        if (output.h(descriptor) || value.nickname != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.nickname)
        }
        if (output.h(descriptor) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.createdAt)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BindInventory {
        val input = decoder.beginStructure(descriptor)
        val serializers = BindInventory.serializers
        // For example, input holding only plans and nickname sets bits 0x1 and 0x8, giving 0x9,
        // while wordbooks stays null.
        var seen = 0
        var plans: List<String>? = null
        var wordbooks: List<String>? = null
        var hasActiveEntitlement = false
        var nickname: String? = null
        var createdAt: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    plans = input.decodeSerializableElement(descriptor, 0, serializers[0].value, plans)
                    seen = seen or 0x1
                }
                1 -> {
                    wordbooks = input.decodeSerializableElement(descriptor, 1, serializers[1].value, wordbooks)
                    seen = seen or 0x2
                }
                2 -> {
                    hasActiveEntitlement = input.decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    nickname = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, nickname)
                    seen = seen or 0x8
                }
                4 -> {
                    createdAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, createdAt)
                    seen = seen or 0x10
                }
                else -> oc.a_2.d(index)
            }
        }
        input.endStructure(descriptor)
        // Lists missing from the input reach the constructor as null, not as empty lists.
        return BindInventory(seen, plans, wordbooks, hasActiveEntitlement, nickname, createdAt)
    }
}
