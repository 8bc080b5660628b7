/*
 * Encodes and decodes ElvitixPartOption as a structure of nine elements for kotlinx.serialization
 * formats. serialize always writes id and selectionSlot. It writes each other element only when
 * the format asks for defaults or the value differs from its default: null, an empty list or
 * false. deserialize loops over the element indices the decoder reports, stores each value in a
 * nullable local and sets its mask bit. It then hands everything to the masked ElvitixPartOption
 * constructor, which checks the two required fields and fills in defaults. Both directions take
 * the list serializers from ElvitixPartOption.childSerializers, so they resolve the same lazy
 * instances.
 */
@file:OptIn(InternalSerializationApi::class)

package app.elvitix

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ElvitixPartOption. Element index n must match the descriptor order, the encode
 * and decode branches and bit 1 shl n in seen.
 */
object ElvitixPartOptionSerializer : GeneratedSerializer<ElvitixPartOption> {
    /**
     * Indices 0 and 4, id and selectionSlot, are the only non-optional elements, matching mask
     * 0x11 in the masked constructor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.elvitix.ElvitixPartOption", this, 9).also {
            it.addElement("id", false)
            it.addElement("source", true)
            it.addElement("name", true)
            it.addElement("aliases", true)
            it.addElement("selectionSlot", false)
            it.addElement("uiGroups", true)
            it.addElement("layers", true)
            it.addElement("tags", true)
            it.addElement("deprecated", true)
        }

    override fun serialize(encoder: Encoder, value: ElvitixPartOption) {
        val output = encoder.beginStructure(descriptor)
        // Reading .value builds each lazy serializer on first use; the !! depends on slots 3, 5, 6
        // and 7 being non-null.
        val serializers = ElvitixPartOption.childSerializers
        output.encodeStringElement(descriptor, 0, value.id)
        // source is encoded as a nullable element, so when defaults are requested a null source is
        // written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.source != null) {
            output.encodeNullableSerializableElement(descriptor, 1, ElvitixPartSource.serializer(), value.source)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.name)
        }
        // Compared by list equality, so any empty list counts as the default: aliases = [] is
        // omitted, while ["alt"] is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.aliases != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<List<String>>, value.aliases)
        }
        // selectionSlot is required, so it is written unconditionally at index 4, between aliases
        // and uiGroups.
        output.encodeStringElement(descriptor, 4, value.selectionSlot)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.uiGroups != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<List<String>>, value.uiGroups)
        }
        // Comparing layers with an empty List<String> still matches an empty layers list, because
        // empty lists are equal whatever their element type.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.layers != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 6, serializers[6]!!.value as KSerializer<List<*>>, value.layers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.tags != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 7, serializers[7]!!.value as KSerializer<List<String>>, value.tags)
        }
        // deprecated is written only when true, unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.deprecated) {
            output.encodeBooleanElement(descriptor, 8, value.deprecated)
        }
        output.endStructure(descriptor)
    }

    /**
     * One serializer per descriptor element, in the same order; the nullable wrappers match source
     * and name, whose defaults are null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ElvitixPartOption.childSerializers
        return arrayOf(
            String.serializer(),
            ElvitixPartSource.serializer().nullable,
            String.serializer().nullable,
            serializers[3]!!.value as KSerializer<*>,
            String.serializer(),
            serializers[5]!!.value as KSerializer<*>,
            serializers[6]!!.value as KSerializer<*>,
            serializers[7]!!.value as KSerializer<*>,
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ElvitixPartOption {
        val input = decoder.beginStructure(descriptor)
        val serializers = ElvitixPartOption.childSerializers
        var id: String? = null
        var source: ElvitixPartSource? = null
        var name: String? = null
        var aliases: List<String>? = null
        var selectionSlot: String? = null
        var uiGroups: List<String>? = null
        var layers: List<ElvitixLayerFragment>? = null
        var tags: List<String>? = null
        // Bit 1 shl n marks element n as read; for example, id, selectionSlot and tags give 1 + 16
        // + 128 = 145.
        var seen = 0
        var deprecated = false
        var done = false
        while (!done) {
            // Indices arrive in input order, not descriptor order; -1 ends the loop, and any index
            // outside 0..8 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The earlier value is passed as previousValue, which a format may use when
                    // the same element appears twice.
                    source = input.decodeNullableSerializableElement(descriptor, 1, ElvitixPartSource.serializer(), source)
                    seen = seen or 2
                }
                2 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), name)
                    seen = seen or 4
                }
                3 -> {
                    // The same lazy list serializer used by serialize decodes here, with the
                    // earlier list passed as previousValue.
                    aliases = input.decodeSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<List<String>>, aliases)
                    seen = seen or 8
                }
                4 -> {
                    selectionSlot = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    uiGroups = input.decodeSerializableElement(descriptor, 5, serializers[5]!!.value as KSerializer<List<String>>, uiGroups)
                    seen = seen or 32
                }
                6 -> {
                    layers = input.decodeSerializableElement(descriptor, 6, serializers[6]!!.value as KSerializer<List<ElvitixLayerFragment>>, layers)
                    seen = seen or 64
                }
                7 -> {
                    tags = input.decodeSerializableElement(descriptor, 7, serializers[7]!!.value as KSerializer<List<String>>, tags)
                    seen = seen or 128
                }
                8 -> {
                    deprecated = input.decodeBooleanElement(descriptor, 8)
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop so the decoder can close the structure before the
        // object is built.
        input.endStructure(descriptor)
        // A missing id or selectionSlot is detected only inside this constructor, after the whole
        // structure has been read.
        return ElvitixPartOption(
            seen,
            id,
            source,
            name,
            aliases,
            selectionSlot,
            uiGroups,
            layers,
            tags,
            deprecated,
        )
    }
}
