/*
 * Converts ShareFullResponse to and from a structure of eleven elements. The first two, short_code
 * and name, are required, and the other nine are optional. serialize always writes the two
 * required strings, then writes each optional element only when the format asks for defaults or
 * when the value differs from the default it is compared against. deserialize loops over element
 * indexes from the decoder, keeps each decoded value, records it in a bitmask, and hands that mask
 * together with all values to the ShareFullResponse constructor. The words serializer comes from
 * slot 5 of ShareFullResponse.childSerializers, so this object and that table must agree on
 * indexes.
 */
package app.service

import app.check.CoroutineErrors
import app.lessons.JsonSerializerFactory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@InternalSerializationApi
object ShareFullResponseSerializer : GeneratedSerializer<ShareFullResponse> {

    /**
     * The flag after each name marks the element as optional; it is false only for short_code and
     * name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.ShareFullResponse", this@ShareFullResponseSerializer, 11).apply {
        addElement("short_code", false)
        addElement("name", false)
        addElement("description", true)
        addElement("cover_image_url", true)
        addElement("word_count", true)
        addElement("words", true)
        addElement("sharer", true)
        addElement("created_at", true)
        addElement("is_available", true)
        addElement("expires_at", true)
        addElement("remaining_uses", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Eleven serializers, one per descriptor element and in descriptor order. words reuses the
        // lazy entry in ShareFullResponse.childSerializers instead of building its own.
        return arrayOf(StringSerializer, StringSerializer, JsonSerializerFactory.getNullable(StringSerializer), JsonSerializerFactory.getNullable(StringSerializer), IntSerializer, ShareFullResponse.childSerializers[5].value, SharerInfoSerializer, JsonSerializerFactory.getNullable(StringSerializer), BooleanSerializer, JsonSerializerFactory.getNullable(StringSerializer), JsonSerializerFactory.getNullable(IntSerializer))
    }

    override fun serialize(encoder: Encoder, value: ShareFullResponse) {
        val serialDesc = descriptor
        val localOutput = encoder.beginStructure(serialDesc)
        val serializers = ShareFullResponse.childSerializers
        // short_code and name have no default, so they are written unconditionally.
        localOutput.encodeStringElement(serialDesc, 0, value.shortCode)
        localOutput.encodeStringElement(serialDesc, 1, value.name)
        if (localOutput.shouldEncodeElementDefault(serialDesc, 2) || value.description != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.description)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 3) || value.coverImageUrl != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.coverImageUrl)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 4) || value.wordCount != 0) {
            localOutput.encodeIntElement(serialDesc, 4, value.wordCount)
        }
        // Example: an empty words list is left out when defaults are not encoded, while a list
        // with one item is written.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 5) || value.words != emptyList<Any?>()) {
            localOutput.encodeSerializableElement(
                serialDesc, 5, serializers[5].value, value.words,
            )
        }
        // sharer is compared with a freshly built SharerInfo() through SharerInfo's equals. When
        // defaults are skipped, only a sharer that differs from that instance is written.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 6) || value.sharer != SharerInfo()) {
            localOutput.encodeSerializableElement(
                serialDesc, 6, SharerInfoSerializer, value.sharer,
            )
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 7) || value.createdAt != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 7, StringSerializer, value.createdAt)
        }
        // The test is inverted here: isAvailable true is treated as the default and skipped, while
        // false is always written.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 8) || !value.isAvailable) {
            localOutput.encodeBooleanElement(serialDesc, 8, value.isAvailable)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 9) || value.expiresAt != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, value.expiresAt)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 10) || value.remainingUses != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 10, IntSerializer, value.remainingUses)
        }
        localOutput.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): ShareFullResponse {
        val serialDesc = descriptor
        val localInput = decoder.beginStructure(serialDesc)
        // Read from the same table that serialize uses, so index 5 decodes with the matching list
        // serializer.
        val serializers = ShareFullResponse.childSerializers
        var reading: Boolean
        // Bit n of seen marks element n as read
        var seen: Int
        var remainingUses: Any?
        var expiresAt: Any?
        var isAvailable: Boolean
        var createdAt: Any?
        var sharer: Any?
        var words: Any?
        var wordCount: Int
        var coverImageUrl: Any?
        var description: Any?
        var name: Any?
        var shortCode: Any? = null
        // These starting values are placeholders for absent elements, not the defaults that
        // serialize compares against. For example, isAvailable starts false even though serialize
        // treats true as its default.
        name = null
        description = null
        coverImageUrl = null
        wordCount = 0
        words = null
        sharer = null
        createdAt = null
        isAvailable = false
        expiresAt = null
        remainingUses = null
        reading = true
        seen = 0
        while (reading) {
            // Returns the next element index found in the input, or -1 when no elements remain.
            val index = localInput.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    shortCode = localInput.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }

                1 -> {
                    name = localInput.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }

                2 -> {
                    description = localInput.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, description)
                    seen = seen or 4
                }

                3 -> {
                    coverImageUrl = localInput.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, coverImageUrl)
                    seen = seen or 8
                }

                4 -> {
                    wordCount = localInput.decodeIntElement(serialDesc, 4)
                    seen = seen or 16
                }

                5 -> {
                    // The list read so far is passed in as the previous value, which a format may
                    // build on if the element repeats.
                    words = localInput.decodeSerializableElement(serialDesc, 5, serializers[5].value, words)
                    seen = seen or 32
                }

                6 -> {
                    sharer = localInput.decodeSerializableElement(serialDesc, 6, SharerInfoSerializer, sharer)
                    seen = seen or 64
                }

                7 -> {
                    createdAt = localInput.decodeNullableSerializableElement(serialDesc, 7, StringSerializer, createdAt)
                    seen = seen or 128
                }

                8 -> {
                    isAvailable = localInput.decodeBooleanElement(serialDesc, 8)
                    // Each branch sets bit n for element n: index 8 sets 256 and index 10 sets
                    // 1024. Input holding only short_code and name leaves seen at 3.
                    seen = seen or 256
                }

                9 -> {
                    expiresAt = localInput.decodeNullableSerializableElement(serialDesc, 9, StringSerializer, expiresAt)
                    seen = seen or 512
                }

                10 -> {
                    remainingUses = localInput.decodeNullableSerializableElement(serialDesc, 10, IntSerializer, remainingUses)
                    seen = seen or 1024
                }

                else -> CoroutineErrors.throwUnknownField(index)
            }
        }
        localInput.endStructure(serialDesc)
        // seen comes first, followed by every value. Absent ones are still at their null, 0 or
        // false placeholders, and the nullable casts accept those nulls.
        return ShareFullResponse(seen, shortCode as String?, name as String?, description as String?, coverImageUrl as String?, wordCount, words as List<WordSnapshotItem>?, sharer as SharerInfo?, createdAt as String?, isAvailable, expiresAt as String?, remainingUses as Int?)
    }
}
