/*
 * Reads and writes a paged dictionary word listing through kotlinx.serialization, addressing each
 * field by its element index. serialize leaves out each field that equals its default unless the
 * format encodes defaults. The defaults are no dictionary, no words, total 0, page 1 and page size
 * 500. deserialize restores those same values when keys are missing, so a round trip keeps them.
 * The words serializer comes from DictionaryWordsResponse.childSerializers at index 1 and is
 * shared by all three methods.
 */
package app.service

import app.check.CoroutineErrors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.lessons.JsonSerializerFactory

internal object DictionaryWordsResponseSerializer : GeneratedSerializer<DictionaryWordsResponse> {
    /**
     * Five elements, all optional. The count 5 must match the addElement calls and the indices
     * used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.DictionaryWordsResponse", DictionaryWordsResponseSerializer, 5).apply {
            addElement("dictionary", isOptional = true)
            addElement("words", isOptional = true)
            addElement("total", isOptional = true)
            addElement("page", isOptional = true)
            addElement("page_size", isOptional = true)
        }

    /**
     * Copies all fields into locals first, then writes them in index order. For example, page 2
     * with everything else at its default writes only page; a page of 1 or a page size of 500 is
     * written only when defaults are forced.
     */
    override fun serialize(encoder: Encoder, value: DictionaryWordsResponse) {
        val pageSize = value.pageSize
        val page = value.page
        val total = value.total
        val words = value.words
        val dictionary = value.dictionary
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = DictionaryWordsResponse.childSerializers
        if (composite.shouldEncodeDefaults(descriptor) || dictionary != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, DictionaryBriefSerializer, dictionary)
        }
        if (composite.shouldEncodeDefaults(descriptor) || words != emptyList<SystemDictionaryWord>()) {
            // The entry at index 1 is taken with !! and cast to the list serializer type; it is
            // the same lazy entry that childSerializers returns at that index.
            composite.encodeSerializableElement(descriptor, 1, childSerializers[1]!!.value as KSerializer<List<SystemDictionaryWord>>, words)
        }
        if (composite.shouldEncodeDefaults(descriptor) || total != 0) {
            composite.encodeIntElement(descriptor, 2, total)
        }
        if (composite.shouldEncodeDefaults(descriptor) || page != 1) {
            composite.encodeIntElement(descriptor, 3, page)
        }
        if (composite.shouldEncodeDefaults(descriptor) || pageSize != 500) {
            composite.encodeIntElement(descriptor, 4, pageSize)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor: the nullable dictionary serializer, the shared words
     * serializer, then three Int serializers for total, page and page_size.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DictionaryWordsResponse.childSerializers
        return arrayOf(
            JsonSerializerFactory.nullable(DictionaryBriefSerializer),
            childSerializers[1]!!.value,
            IntSerializer,
            IntSerializer,
            IntSerializer,
        )
    }

    /**
     * Loops until the decoder returns -1, which clears reading, and then builds the result after
     * closing the structure. Any index outside 0 to 4 throws through CoroutineErrors.unknownField.
     */
    override fun deserialize(decoder: Decoder): DictionaryWordsResponse {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = DictionaryWordsResponse.childSerializers
        var seen = 0
        var total = 0
        // An absent page or page_size stays 0 here; the seen mask marks the key as missing, and
        // the result then takes the 1 and 500 that serialize treats as omitted.
        var page = 0
        var pageSize = 0
        var dictionary: DictionaryBrief? = null
        var words: List<SystemDictionaryWord>? = null
        var reading = true
        while (reading) {
            val decodeElementIndex = composite.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    dictionary = composite.decodeNullableSerializableElement(
                        descriptor, 0, DictionaryBriefSerializer, dictionary,
                    )
                    seen = seen or 1
                }
                1 -> {
                    words = composite.decodeSerializableElement(descriptor, 1, childSerializers[1]!!.value as KSerializer<List<SystemDictionaryWord>>, words)
                    seen = seen or 2
                }
                2 -> {
                    total = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    page = composite.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    pageSize = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 16
                }
                else -> throw CoroutineErrors.unknownField(decodeElementIndex)
            }
        }
        composite.endStructure(descriptor)
        // A missing words key becomes an empty list and a missing total stays 0, both values that
        // serialize omits. The mask, not the value, decides page: input with "page":0 sets bit 8
        // and keeps 0, while input without a page key yields 1.
        return DictionaryWordsResponse(
            dictionary = dictionary,
            words = words ?: emptyList(),
            total = total,
            page = if ((seen and 8) == 0) 1 else page,
            pageSize = if ((seen and 16) == 0) 500 else pageSize,
        )
    }
}
