/*
 * Handles SystemDictionariesResponse, a paged list of SystemDictionary values with total, page and
 * page_size counters; all four elements are optional. The list serializer is not built here but
 * taken from entry 0 of the response's `$childSerializers` table. The descriptor,
 * childSerializers, deserialize and serialize all read that same entry. deserialize tracks
 * presence in a four-bit mask passed to the constructor. serialize drops each element that matches
 * a fixed value (empty list, 0, 1, 100) unless the format asks for defaults.
 */
package app.service

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SystemDictionariesResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<SystemDictionariesResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDesc = buildClassSerialDescriptor("com.evvetec.app.service.SystemDictionariesResponse") {
            // Element 0's descriptor comes from the same table entry that deserialize and
            // serialize use, so all three stay consistent if the list type changes.
            element("dictionaries", SystemDictionariesResponse.`$childSerializers`[0].value.descriptor, isOptional = true)
            element("total", Int.serializer().descriptor, isOptional = true)
            element("page", Int.serializer().descriptor, isOptional = true)
            element("page_size", Int.serializer().descriptor, isOptional = true)
        }
        descriptor = serialDesc
    }
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        val intSerializer = Int.serializer()
        return kotlin.arrayOf<kotlinx.serialization.KSerializer<*>>(SystemDictionariesResponse.`$childSerializers`[0].value, intSerializer, intSerializer, intSerializer)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SystemDictionariesResponse {
        val serialDesc = descriptor
        
        var list: List<SystemDictionary>? = null
        // Int locals start at 0, so an absent total, page or page_size reaches the constructor as
        // 0 with its mask bit clear.
        var total = 0
        var page = 0
        var pageSize = 0
        var flag = true
        // Bit mask of the elements that were present in the input
        var index = 0
        
        val compositeDecoder = decoder.beginStructure(serialDesc)
        while (flag) {
            // Example: input holding only dictionaries and page gives a mask of 1 or 4 = 5;
            // unexpected indexes throw UnknownFieldException.
            val elementIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    list = compositeDecoder.decodeSerializableElement(serialDesc, 0, SystemDictionariesResponse.`$childSerializers`[0].value, list)
                    index = index or 1
                }
                1 -> {
                    total = compositeDecoder.decodeIntElement(serialDesc, 1)
                    index = index or 2
                }
                2 -> {
                    page = compositeDecoder.decodeIntElement(serialDesc, 2)
                    index = index or 4
                }
                3 -> {
                    pageSize = compositeDecoder.decodeIntElement(serialDesc, 3)
                    index = index or 8
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        
        compositeDecoder.endStructure(serialDesc)
        return SystemDictionariesResponse(index, list, total, page, pageSize)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SystemDictionariesResponse) {
        val serialDesc = descriptor
        
        val compositeEncoder = encoder.beginStructure(serialDesc)
        // List equality compares contents, so any empty list matches emptyList() and the
        // dictionaries element is skipped unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || value.dictionaries != kotlin.collections.emptyList()) {
            compositeEncoder.encodeSerializableElement(serialDesc, 0, SystemDictionariesResponse.`$childSerializers`[0].value, value.dictionaries)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || value.total != 0) {
            compositeEncoder.encodeIntElement(serialDesc, 1, value.total)
        }
        // page is omitted when it equals 1, page_size when it equals 100 and total when it is 0.
        // For example, total 0, page 2 and page_size 100 writes only page.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.page != 1) {
            compositeEncoder.encodeIntElement(serialDesc, 2, value.page)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || value.pageSize != 100) {
            compositeEncoder.encodeIntElement(serialDesc, 3, value.pageSize)
        }
        compositeEncoder.endStructure(serialDesc)
    }
}
