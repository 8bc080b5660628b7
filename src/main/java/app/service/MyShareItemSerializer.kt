/*
 * Converts ShareItem to and from a structured format using ten elements. short_code and share_url
 * are registered as required: serialize always writes them, and deserialize throws
 * MissingFieldException when either is absent. The other eight have defaults ("", 0, null, or true
 * for the two flags). serialize leaves those defaults out unless the format encodes defaults, and
 * deserialize restores them when they are missing. The element indices 0–9 from the descriptor are
 * shared by serialize, childSerializers and deserialize, so any change must be made in all three
 * together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MyShareItemSerializer : GeneratedSerializer<ShareItem> {
    /**
     * The false flag on short_code and share_url marks them required, while the rest are optional;
     * the count 10 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.MyShareItem", this, 10).apply {
            addElement("short_code", false)
            addElement("share_url", false)
            addElement("wordbook_name", true)
            addElement("word_count", true)
            addElement("used_count", true)
            addElement("max_uses", true)
            addElement("expires_at", true)
            addElement("is_active", true)
            addElement("is_available", true)
            addElement("created_at", true)
        }

    override fun serialize(encoder: Encoder, value: ShareItem) {
        val output = encoder.beginStructure(descriptor)
        val desc = descriptor
        val shortCode = value.shortCode
        val createdAt = value.createdAt
        val isAvailable = value.isAvailable
        val isActive = value.isActive
        val expiresAt = value.expiresAt
        val maxUses = value.maxUses
        val usedCount = value.usedCount
        val wordCount = value.wordCount
        val wordbookName = value.wordbookName
        // The required elements are written with no default check, even when they hold an empty
        // string.
        output.encodeStringElement(desc, 0, shortCode)
        output.encodeStringElement(desc, 1, value.shareUrl)
        if (output.shouldEncodeElementDefault(desc, 2) || wordbookName != "") {
            output.encodeStringElement(desc, 2, wordbookName)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || wordCount != 0) {
            output.encodeIntElement(desc, 3, wordCount)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || usedCount != 0) {
            output.encodeIntElement(desc, 4, usedCount)
        }
        // maxUses is a nullable Int with default null, so a null value is written only when
        // defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 5) || maxUses != null) {
            output.encodeNullableSerializableElement(desc, 5, Int.serializer(), maxUses)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || expiresAt != null) {
            output.encodeNullableSerializableElement(desc, 6, String.serializer(), expiresAt)
        }
        // Both flags default to true, so a format that omits defaults writes only a false value.
        // For example, isActive false is written and isActive true is left out.
        if (output.shouldEncodeElementDefault(desc, 7) || !isActive) {
            output.encodeBooleanElement(desc, 7, isActive)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || !isAvailable) {
            output.encodeBooleanElement(desc, 8, isAvailable)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || createdAt != null) {
            output.encodeNullableSerializableElement(desc, 9, String.serializer(), createdAt)
        }
        output.endStructure(desc)
    }

    /**
     * The order must match the element indices: three Strings, two Ints, a nullable Int, a
     * nullable String, two Booleans and a nullable String.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        val int = Int.serializer()
        val nullableInt = int.nullable
        val nullableString = string.nullable
        val nullableString1 = string.nullable
        return arrayOf(
            string,
            string,
            string,
            int,
            int,
            nullableInt,
            nullableString,
            Boolean.serializer(),
            Boolean.serializer(),
            nullableString1,
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ShareItem {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // shortCode and shareUrl start at null so their absence can be detected once the loop
        // ends.
        var shortCode: String? = null
        var shareUrl: String? = null
        var wordbookName: String? = null
        var wordCount = 0
        var usedCount = 0
        var maxUses: Int? = null
        var expiresAt: String? = null
        // Both flags default to true when absent.
        var isActive = true
        var isAvailable = true
        var createdAt: String? = null
        var decoding = true
        // Elements arrive in any order until DECODE_DONE, and an index outside 0–9 throws
        // UnknownFieldException.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    shortCode = input.decodeStringElement(desc, 0)
                }
                1 -> {
                    shareUrl = input.decodeStringElement(desc, 1)
                }
                2 -> {
                    wordbookName = input.decodeStringElement(desc, 2)
                }
                3 -> {
                    wordCount = input.decodeIntElement(desc, 3)
                }
                4 -> {
                    usedCount = input.decodeIntElement(desc, 4)
                }
                5 -> {
                    // The previous maxUses is handed to the decoder, and a null in the input
                    // yields null.
                    maxUses = input.decodeNullableSerializableElement(desc, 5, Int.serializer(), maxUses) as Int?
                }
                6 -> {
                    expiresAt = input.decodeNullableSerializableElement(desc, 6, String.serializer(), expiresAt) as String?
                }
                7 -> {
                    isActive = input.decodeBooleanElement(desc, 7)
                }
                8 -> {
                    isAvailable = input.decodeBooleanElement(desc, 8)
                }
                9 -> {
                    createdAt = input.decodeNullableSerializableElement(desc, 9, String.serializer(), createdAt) as String?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The required-field checks run only after endStructure, once every element has been seen.
        input.endStructure(desc)
        // Example: input lacking share_url throws MissingFieldException naming share_url and this
        // descriptor's serial name. Input with both required keys and nothing else yields
        // wordbookName "", counts of 0, nulls, and both flags true.
        return ShareItem(
            shortCode = shortCode ?: throw MissingFieldException("short_code", desc.serialName),
            shareUrl = shareUrl ?: throw MissingFieldException("share_url", desc.serialName),
            wordbookName = wordbookName ?: "",
            wordCount = wordCount,
            usedCount = usedCount,
            maxUses = maxUses,
            expiresAt = expiresAt,
            isActive = isActive,
            isAvailable = isAvailable,
            createdAt = createdAt,
        )
    }
}
