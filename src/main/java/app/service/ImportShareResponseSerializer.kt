/*
 * Converts ImportShareResponse to and from five elements, of which only wordbook_id is required;
 * success, wordbook_name, imported_count and skipped_count default to false, an empty string, 0
 * and 0. Encoding writes an optional element only when it differs from its default or the format
 * requests defaults. Decoding rebuilds the same defaults for absent elements, so omitted values
 * round-trip. Element indices 0 to 4 are fixed by the descriptor and shared by all three methods.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ImportShareResponseSerializer : GeneratedSerializer<ImportShareResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.ImportShareResponse") {
        element("success", Boolean.serializer().descriptor, isOptional = true)
        element("wordbook_id", String.serializer().descriptor, isOptional = false)
        element("wordbook_name", String.serializer().descriptor, isOptional = true)
        element("imported_count", Int.serializer().descriptor, isOptional = true)
        element("skipped_count", Int.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ImportShareResponse) =
        encoder.encodeStructure(descriptor) {
            // A false success counts as the default, so a value with success false is encoded
            // without a success key and decodes back to false.
            if (shouldEncodeElementDefault(descriptor, 0) || value.success) {
                encodeBooleanElement(descriptor, 0, value.success)
            }
            // wordbook_id is written unconditionally because it has no default to fall back on.
            encodeStringElement(descriptor, 1, value.wordbookId)
            if (shouldEncodeElementDefault(descriptor, 2) || value.wordbookName != "") {
                encodeStringElement(descriptor, 2, value.wordbookName)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.importedCount != 0) {
                encodeIntElement(descriptor, 3, value.importedCount)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.skippedCount != 0) {
                encodeIntElement(descriptor, 4, value.skippedCount)
            }
        }

    override fun deserialize(decoder: Decoder): ImportShareResponse = decoder.decodeStructure(descriptor) {
        // The primitive fields start at their defaults, so an absent key needs no extra tracking;
        // only wordbookId and wordbookName start as null and are resolved after the loop.
        var success = false
        var wordbookId: String? = null
        var wordbookName: String? = null
        var importedCount = 0
        var skippedCount = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> success = decodeBooleanElement(descriptor, 0)
                1 -> wordbookId = decodeStringElement(descriptor, 1)
                2 -> wordbookName = decodeStringElement(descriptor, 2)
                3 -> importedCount = decodeIntElement(descriptor, 3)
                4 -> skippedCount = decodeIntElement(descriptor, 4)
                else -> throw UnknownFieldException(index)
            }
        }
        // For input {"wordbook_id":"b1","imported_count":3} this gives success false, an empty
        // wordbookName, importedCount 3 and skippedCount 0; if wordbook_id is missing,
        // MissingFieldException is thrown instead.
        ImportShareResponse(
            success = success,
            wordbookId = wordbookId ?: throw MissingFieldException("wordbook_id", descriptor.serialName),
            wordbookName = wordbookName ?: "",
            importedCount = importedCount,
            skippedCount = skippedCount,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(), String.serializer(), String.serializer(), Int.serializer(), Int.serializer(),
    )
}
