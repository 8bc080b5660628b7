/*
 * Reads and writes FavoriteTranslationGrade through kotlinx.serialization with four elements, each
 * marked optional. deserialize walks the element indices the decoder reports, keeps each value in
 * a local, sets a matching presence bit, and then hands the bits and values to the constructor.
 * serialize writes an element only when the format asks for defaults or the value differs from its
 * default. The list serializers come from entries 1 and 3 of FavoriteTranslationGrade.serializers,
 * and childSerializers, deserialize and serialize all use them.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FavoriteTranslationGradeSerializer : GeneratedSerializer<FavoriteTranslationGrade> {
    /**
     * Element indices 0–3 here are the same indices used by the when branches and the encode
     * calls. Adding or reordering an element needs the same change in childSerializers, both
     * methods and the constructor argument order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.FavoriteTranslationGrade", this, 4).apply {
            addElement("grade", isOptional = true)
            addElement("points", isOptional = true)
            addElement("reference_translation", isOptional = true)
            addElement("weakness_tags", isOptional = true)
        }

    /**
     * Entries must follow descriptor order. Only reference_translation and the tags list are
     * wrapped as nullable, matching the nullable decode and encode calls used for indices 2 and 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        FavoriteTranslationGrade.serializers[1]!!.value,
        String.serializer().nullable,
        FavoriteTranslationGrade.serializers[3]!!.value.nullable,
    )

    override fun deserialize(decoder: Decoder): FavoriteTranslationGrade {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val s = FavoriteTranslationGrade.serializers
        // bits 记录已读到的字段
        var bits = 0
        var grade: String? = null
        var points: List<String>? = null
        var reference: String? = null
        var weaknesses: List<String>? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and an index
        // outside 0–3 throws UnknownFieldException. For example, input holding only grade and the
        // tags gives bits = 1 or 8 = 9, and points and reference stay null.
        loop@ while (true) {
            when (val idx = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { grade = composite.decodeStringElement(desc, 0); bits = bits or (1 shl 0) }
                1 -> { points = composite.decodeSerializableElement(desc, 1, s[1]!!.value, points) as List<String>?; bits = bits or (1 shl 1) }
                2 -> { reference = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), reference); bits = bits or (1 shl 2) }
                3 -> { weaknesses = composite.decodeNullableSerializableElement(desc, 3, s[3]!!.value, weaknesses) as List<String>?; bits = bits or (1 shl 3) }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(desc)
        // Argument order is bits, then grade, points, reference, tags in element order. Bit i set
        // means element i was read.
        return FavoriteTranslationGrade(bits, grade, points, reference, weaknesses)
    }

    /**
     * Defaults are "", an empty list, null and null. For example, with grade "A", the other
     * elements at their defaults and defaults not encoded, only grade is written.
     */
    override fun serialize(encoder: Encoder, value: FavoriteTranslationGrade) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val s = FavoriteTranslationGrade.serializers
        if (composite.shouldEncodeElementDefault(desc, 0) || value.grade != "") composite.encodeStringElement(desc, 0, value.grade)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.points != emptyList<String>()) composite.encodeSerializableElement(desc, 1, s[1]!!.value, value.points)
        if (composite.shouldEncodeElementDefault(desc, 2) || value.referenceTranslation != null) composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.referenceTranslation)
        if (composite.shouldEncodeElementDefault(desc, 3) || value.weaknessTags != null) composite.encodeNullableSerializableElement(desc, 3, s[3]!!.value, value.weaknessTags)
        composite.endStructure(desc)
    }
}
