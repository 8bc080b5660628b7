/*
 * Serializes PatternsMeResponse.Item against a seven-element descriptor whose indices 0 to 6 must
 * match childSerializers, serialize and deserialize. id and frame are required. function and
 * meaning default to empty, count defaults to 0, and the two timestamp strings default to null.
 * Encoding skips an optional element that equals its default unless the format asks for defaults.
 * Decoding fills locals by index until DECODE_DONE and then builds the item.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PatternsMeItemSerializer : GeneratedSerializer<PatternsMeResponse.Item> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evvetec.app.service.PatternsMeResponse.Item") {
            element<String>("id", isOptional = false); element<String>("frame", isOptional = false)
            element<String>("function", isOptional = true); element<String>("meaning", isOptional = true)
            element<Int>("count", isOptional = true)
            // Both timestamps are declared nullable, so an explicit JSON null is accepted and kept
            // as null.
            element<String?>("first_seen_at", isOptional = true); element<String?>("last_seen_at", isOptional = true)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = String.serializer()
        // The order matches the descriptor: four plain strings, an Int, then two nullable strings.
        return arrayOf(s, s, s, s, Int.serializer(), s.nullable, s.nullable)
    }
    override fun serialize(encoder: Encoder, value: PatternsMeResponse.Item) {
        val o = encoder.beginStructure(descriptor)
        o.encodeStringElement(descriptor, 0, value.id); o.encodeStringElement(descriptor, 1, value.frame)
        // An empty function string is left out of the output unless the format forces defaults.
        if (o.shouldEncodeElementDefault(descriptor, 2) || value.function != "") o.encodeStringElement(descriptor, 2, value.function)
        if (o.shouldEncodeElementDefault(descriptor, 3) || value.meaning != "") o.encodeStringElement(descriptor, 3, value.meaning)
        // A count of 0 is omitted by default, and decoding an absent count yields 0 again, so the
        // round trip keeps the value.
        if (o.shouldEncodeElementDefault(descriptor, 4) || value.count != 0) o.encodeIntElement(descriptor, 4, value.count)
        if (o.shouldEncodeElementDefault(descriptor, 5) || value.firstSeenAt != null) o.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.firstSeenAt)
        if (o.shouldEncodeElementDefault(descriptor, 6) || value.lastSeenAt != null) o.encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.lastSeenAt)
        o.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): PatternsMeResponse.Item {
        val d = decoder.beginStructure(descriptor)
        // id and frame start null so their absence can be detected; count below starts at 0
        // because an Int local cannot be null.
        var id: String? = null; var frame: String? = null; var function: String? = null
        var meaning: String? = null; var count = 0
        var firstSeenAt: String? = null; var lastSeenAt: String? = null
        loop@ while (true) { when (val i = d.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> id = d.decodeStringElement(descriptor, 0); 1 -> frame = d.decodeStringElement(descriptor, 1)
            2 -> function = d.decodeStringElement(descriptor, 2); 3 -> meaning = d.decodeStringElement(descriptor, 3)
            4 -> count = d.decodeIntElement(descriptor, 4)
            5 -> firstSeenAt = d.decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, firstSeenAt)
            6 -> lastSeenAt = d.decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, lastSeenAt)
            else -> throw UnknownFieldException(i) } }
        d.endStructure(descriptor)
        // A missing id or frame raises MissingFieldException naming the field and the descriptor's
        // serial name, while a missing function or meaning becomes empty.
        return PatternsMeResponse.Item(id = id ?: throw MissingFieldException("id", descriptor.serialName),
            frame = frame ?: throw MissingFieldException("frame", descriptor.serialName),
            function = function ?: "", meaning = meaning ?: "",
            count = count, firstSeenAt = firstSeenAt, lastSeenAt = lastSeenAt)
    }
}
