/*
 * Reads and writes WordSnapshotItem through kotlinx.serialization as five elements, with text as
 * the only non-optional one. deserialize collects values and presence bits in any key order, then
 * passes both to the constructor. serialize always writes text and writes the others under a
 * default test. The definitions serializer is entry 2 of WordSnapshotItem.childSerializers, shared
 * by childSerializers, deserialize and serialize.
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

/** 值为默认（null、空数组、"B1"）的字段默认省略 */
@OptIn(InternalSerializationApi::class)
object WordSnapshotItemSerializer : GeneratedSerializer<WordSnapshotItem> {
    /**
     * Indices 0–4 must stay in step with the when branches, the encode calls and the constructor
     * argument order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.WordSnapshotItem", this, 5).apply {
            addElement("text", isOptional = false)
            addElement("phonetic", isOptional = true)
            addElement("definitions", isOptional = true)
            addElement("part_of_speech", isOptional = true)
            addElement("cefr_level", isOptional = true)
        }

    /**
     * phonetic and part_of_speech are nullable. cefr_level uses the plain String serializer,
     * matching decodeStringElement and encodeStringElement at index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        WordSnapshotItem.childSerializers[2]!!.value,
        String.serializer().nullable,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): WordSnapshotItem {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val s = WordSnapshotItem.childSerializers
        // bits 记录已读到的字段
        var bits = 0
        var text: String? = null
        var phonetic: String? = null
        var definitions: List<String>? = null
        var partOfSpeech: String? = null
        var cefrLevel: String? = null
        // For example, input {"text":"go","cefr_level":"A2"} sets bits to 1 or 16 = 17, and
        // phonetic, definitions and partOfSpeech stay null. A repeated key overwrites the earlier
        // value, and an unknown index throws UnknownFieldException.
        loop@ while (true) {
            when (val idx = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { text = composite.decodeStringElement(desc, 0); bits = bits or (1 shl 0) }
                1 -> { phonetic = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), phonetic); bits = bits or (1 shl 1) }
                2 -> { definitions = composite.decodeSerializableElement(desc, 2, s[2]!!.value, definitions) as List<String>?; bits = bits or (1 shl 2) }
                3 -> { partOfSpeech = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), partOfSpeech); bits = bits or (1 shl 3) }
                4 -> { cefrLevel = composite.decodeStringElement(desc, 4); bits = bits or (1 shl 4) }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(desc)
        // Argument order is bits, then text, phonetic, definitions, partOfSpeech, cefrLevel in
        // element order. Bit i set means element i was read.
        return WordSnapshotItem(bits, text, phonetic, definitions, partOfSpeech, cefrLevel)
    }

    override fun serialize(encoder: Encoder, value: WordSnapshotItem) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val s = WordSnapshotItem.childSerializers
        // text is written unconditionally, with no shouldEncodeElementDefault test, which matches
        // its non-optional descriptor entry.
        composite.encodeStringElement(desc, 0, value.text)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.phonetic != null) composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.phonetic)
        // The check uses list equality, so any empty list counts as the default, whatever its
        // implementation.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.definitions != emptyList<String>()) composite.encodeSerializableElement(desc, 2, s[2]!!.value, value.definitions)
        if (composite.shouldEncodeElementDefault(desc, 3) || value.partOfSpeech != null) composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.partOfSpeech)
        // A cefrLevel of exactly "B1" is left out unless the format encodes defaults. Reading that
        // output back then finds no cefr_level key and leaves bit 4 clear, while "A2" is always
        // written.
        if (composite.shouldEncodeElementDefault(desc, 4) || value.cefrLevel != "B1") composite.encodeStringElement(desc, 4, value.cefrLevel)
        composite.endStructure(desc)
    }
}
