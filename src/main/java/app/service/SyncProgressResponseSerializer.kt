/*
 * Serializer for a sync result holding two counts and a list of failed word ids, all optional on
 * input. deserialize collects whichever elements appear, then builds the response through its
 * seen1 constructor. serialize omits each element that still holds its default. Each place that
 * handles the list takes its serializer from SyncProgressResponse.childSerializers at index 2, so
 * all three methods agree on its type.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SyncProgressResponseSerializer : GeneratedSerializer<SyncProgressResponse> {
    /**
     * Three elements at indices 0 to 2, all optional, so an empty object decodes to zero counts
     * and an empty list.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.SyncProgressResponse", this, 3
    ).apply {
        addElement("synced_count", isOptional = true)
        addElement("failed_count", isOptional = true)
        addElement("failed_word_ids", isOptional = true)
    }

    /**
     * Element 2 uses SyncProgressResponse.childSerializers[2], the same serializer that deserialize and
     * serialize pass explicitly.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),                                // 0: synced_count
        Int.serializer(),                                // 1: failed_count
        SyncProgressResponse.childSerializers[2]
            !!.value,  // 2: failed_word_ids
    )

    /**
     * Counts start at zero and the list at null; a key that never appears keeps that value, and a
     * null list becomes emptyList when the response is built.
     */
    override fun deserialize(decoder: Decoder): SyncProgressResponse {
        var syncedCount = 0
        var failedCount = 0
        var failedWordIds: List<String>? = null

        val dec = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // An index outside 0..2 raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> syncedCount = dec.decodeIntElement(descriptor, 0)
                1 -> failedCount = dec.decodeIntElement(descriptor, 1)
                2 -> failedWordIds = dec.decodeSerializableElement(
                    descriptor, 2,
                    SyncProgressResponse.childSerializers[2]!!.value as KSerializer<List<String>>,
                    failedWordIds
                )
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // Absent elements already hold their defaults here, so every bit of seen1 is set.
        return SyncProgressResponse(
            seen1 = 7,
            syncedCount = syncedCount,
            failedCount = failedCount,
            failedWordIds = failedWordIds ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: SyncProgressResponse) {
        val enc = encoder.beginStructure(descriptor)
        // Zero counts are left out unless defaults are requested, e.g. syncedCount 5 with
        // failedCount 0 writes only synced_count.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.syncedCount != 0) {
            enc.encodeIntElement(descriptor, 0, value.syncedCount)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.failedCount != 0) {
            enc.encodeIntElement(descriptor, 1, value.failedCount)
        }
        // The list is compared by content, so any empty list counts as the default and is skipped,
        // while a list such as ["w1"] is written.
        if (enc.shouldEncodeElementDefault(descriptor, 2) ||
            value.failedWordIds != emptyList<String>()
        ) {
            enc.encodeSerializableElement(
                descriptor, 2,
                SyncProgressResponse.childSerializers[2]!!.value as KSerializer<List<String>>,
                value.failedWordIds
            )
        }
        enc.endStructure(descriptor)
    }
}
