/*
 * Converts ScenarioResponse to and from a ten-element structure through kotlinx.serialization
 * encoders and decoders, element by element. The descriptor fixes each element's index, JSON name
 * and optionality, and serialize, deserialize and childSerializers must all follow that same index
 * order. Writing skips null optionals and an empty description unless the format asks for
 * defaults. Reading gathers elements in any order into locals and records the arrivals in a bit
 * mask, then builds the object, failing if id or name never came.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ScenarioResponseSerializer : GeneratedSerializer<ScenarioResponse> {
    /**
     * Indices 0 to 9 match constructor order; the second argument marks an element optional, so
     * only id and name are required. Adding a field means appending it here, in childSerializers,
     * and in both serialize and deserialize under the same index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.ScenarioResponse", ScenarioResponseSerializer, 10).apply { this.addElement("id", false); this.addElement("code", true); this.addElement("name", false); this.addElement("description", true); this.addElement("icon", true); this.addElement("is_system", true); this.addElement("sort_order", true); this.addElement("source", true); this.addElement("created_at", true); this.addElement("updated_at", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per descriptor index; nullable wrappers line up with the nullable
        // properties, while description at index 3 is a plain string.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), String.serializer().nullable, Boolean.serializer().nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    /**
     * Writes elements in index order; id and name are always written, while optional elements are
     * written only when non-default or when shouldEncodeElementDefault says the format wants
     * defaults emitted.
     */
    override fun serialize(encoder: Encoder, value: ScenarioResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        // For example, code = null is omitted by a format that drops defaults, but written as null
        // by one that asks for them.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.code != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.code)
        output.encodeStringElement(descriptor, 2, value.name)
        // The default for description is the empty string, so "" counts as default and is skipped
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != "") output.encodeStringElement(descriptor, 3, value.description)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.icon != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.icon)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isSystem != null) output.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.isSystem)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.sortOrder != null) output.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.sortOrder)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.source != null) output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.source)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.createdAt != null) output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.createdAt)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.updatedAt != null) output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.updatedAt)
        output.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order decodeElementIndex reports them, then checks the mask for
     * the required ones.
     */
    override fun deserialize(decoder: Decoder): ScenarioResponse {
        var result_id: String? = null
        var result_code: String? = null
        var result_name: String? = null
        var result_description: String? = null
        var result_icon: String? = null
        var result_isSystem: Boolean? = null
        var result_sortOrder: Int? = null
        var result_source: String? = null
        var result_createdAt: String? = null
        var result_updatedAt: String? = null

        // Bit n is set once element n has been read; for example, reading only id and name gives
        // 0b101 = 5.
        var flagset_0 = 0
        var isContinue = true

        // The run block returns the mask, so the mask is still available after the structure is
        // closed.
        val bitField0 = decoder.beginStructure(descriptor).run {
            while (isContinue) {
                // Any index other than DECODE_DONE and 0 to 9 reaches the else branch and throws
                // SerializationException.
                when (val p = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isContinue = false
                    0 -> {
                        result_id = decodeStringElement(descriptor, 0)
                        flagset_0 = flagset_0 or 0b1
                    }
                    1 -> {
                        // The value read so far is passed as the previous value; if the key
                        // repeats, it is read again and the later value is kept.
                        result_code = decodeNullableSerializableElement(descriptor, 1, String.serializer(), result_code)
                        flagset_0 = flagset_0 or 0b10
                    }
                    2 -> {
                        result_name = decodeStringElement(descriptor, 2)
                        flagset_0 = flagset_0 or 0b100
                    }
                    3 -> {
                        // Bit 3 lets the constructor call below tell an absent description from
                        // one that was read.
                        result_description = decodeStringElement(descriptor, 3)
                        flagset_0 = flagset_0 or 0b1000
                    }
                    4 -> {
                        result_icon = decodeNullableSerializableElement(descriptor, 4, String.serializer(), result_icon)
                        flagset_0 = flagset_0 or 0b10000
                    }
                    5 -> {
                        result_isSystem = decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), result_isSystem)
                        flagset_0 = flagset_0 or 0b100000
                    }
                    6 -> {
                        result_sortOrder = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), result_sortOrder)
                        flagset_0 = flagset_0 or 0b1000000
                    }
                    7 -> {
                        result_source = decodeNullableSerializableElement(descriptor, 7, String.serializer(), result_source)
                        flagset_0 = flagset_0 or 0b10000000
                    }
                    8 -> {
                        result_createdAt = decodeNullableSerializableElement(descriptor, 8, String.serializer(), result_createdAt)
                        flagset_0 = flagset_0 or 0b100000000
                    }
                    9 -> {
                        result_updatedAt = decodeNullableSerializableElement(descriptor, 9, String.serializer(), result_updatedAt)
                        flagset_0 = flagset_0 or 0b1000000000
                    }
                    else -> throw SerializationException("An unknown field for index $p")
                }
            }
            // endStructure runs before the mask is returned, so the whole object is consumed
            // before any missing-field check.
            endStructure(descriptor)
            flagset_0
        }
        // id (bit 0) and name (bit 2) are required; description falls back to ""
        return ScenarioResponse(if (bitField0 and 0b1 != 0) result_id!! else throw MissingFieldException("id", descriptor.serialName), result_code, if (bitField0 and 0b100 != 0) result_name!! else throw MissingFieldException("name", descriptor.serialName), if (bitField0 and 0b1000 != 0) result_description!! else "", result_icon, result_isSystem, result_sortOrder, result_source, result_createdAt, result_updatedAt)
    }
}
