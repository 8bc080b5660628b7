/*
 * Converts ActiveDiscountInfo to and from a structured format through three optional elements:
 * discount_percent, offers and expires_at. The descriptor fixes element indices 0 to 2, and
 * serialize, childSerializers and deserialize all rely on them, so a reordered addElement call
 * must be mirrored in the other three. serialize leaves out an element that equals its default
 * unless the encoder asks for defaults. deserialize records each index it reads in a bit mask that
 * it hands to the constructor together with the values.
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
import app.lessons.JsonSerializerFactory

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ActiveDiscountInfoSerializer : GeneratedSerializer<ActiveDiscountInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.ActiveDiscountInfo", this, 3).apply {
        addElement("discount_percent", isOptional = true)
        addElement("offers", isOptional = true)
        addElement("expires_at", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ActiveDiscountInfo) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val self = value
        val v0 = self.discountPercent
        val v1 = self.offers
        val v2 = self.expiresAt
        // shouldEncodeElementDefault is true when the format is set to write defaults. Otherwise a
        // null discountPercent is skipped and a value such as 15 is written.
        val shouldEncodeElement0 = output.shouldEncodeElementDefault(descriptor, 0) || v0 != null
        if (shouldEncodeElement0) output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), v0)
        // The comparison is by equality, so any empty map counts as the default and is left out,
        // while a map with one entry is written.
        val shouldEncodeElement1 = output.shouldEncodeElementDefault(descriptor, 1) || v1 != kotlin.collections.emptyMap<String, String>()
        if (shouldEncodeElement1) output.encodeSerializableElement(descriptor, 1, ActiveDiscountInfo.childSerializers[1].value as KSerializer<Map<String, String>>, v1)
        val shouldEncodeElement2 = output.shouldEncodeElementDefault(descriptor, 2) || v2 != null
        if (shouldEncodeElement2) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), v2)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(JsonSerializerFactory.nullable(Int.serializer()), ActiveDiscountInfo.childSerializers[1].value,
            JsonSerializerFactory.nullable(String.serializer()))

    override fun deserialize(decoder: Decoder): ActiveDiscountInfo {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: Int? = null
        var local1: Map<String, String>? = null
        var local2: String? = null
        loop@ while (true) {
            // decodeElementIndex returns -1 once the input has no more elements. Any index outside
            // 0 to 2 is rejected with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    local1 = input.decodeSerializableElement(descriptor, 1, ActiveDiscountInfo.childSerializers[1].value as KSerializer<Map<String, String>>, local1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0.or(4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2. If only offers and expires_at arrive, the
        // mask ends as 6, which lets the constructor tell an absent field from one that was read
        // as null.
        return ActiveDiscountInfo(bitMask0, local0, local1, local2)
    }
}
