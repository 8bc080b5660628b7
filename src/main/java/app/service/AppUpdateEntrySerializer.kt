/*
 * Converts AppUpdateEntry to and from a structured format with nine elements, of which versionCode
 * and versionName are marked required and the other seven optional. serialize writes the two
 * required elements on every call and writes each optional one only when it differs from its
 * default or the encoder asks for defaults. deserialize takes elements in whatever order the
 * decoder yields them, keeps each in a local and marks its index in a bit mask, which is passed
 * with the nine values to the constructor. The descriptor, childSerializers and both methods must
 * agree on index positions 0 to 8.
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
object AppUpdateEntrySerializer : GeneratedSerializer<AppUpdateEntry> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.AppUpdateEntry", this, 9).apply {
        addElement("versionCode", isOptional = false)
        addElement("versionName", isOptional = false)
        addElement("apkUrl", isOptional = true)
        addElement("sha256", isOptional = true)
        addElement("sizeBytes", isOptional = true)
        addElement("storeUrl", isOptional = true)
        addElement("releaseDate", isOptional = true)
        addElement("minSupportedVersionCode", isOptional = true)
        addElement("notes", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AppUpdateEntry) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // cs is the class's own serializer list. Only index 8, the notes map, is taken from it,
        // through an unchecked cast.
        val cs = AppUpdateEntry.childSerializers
        val self = value
        val v0 = self.versionCode
        val v1 = self.versionName
        val v2 = self.apkUrl
        val v3 = self.sha256
        val v4 = self.sizeBytes
        val v5 = self.storeUrl
        val v6 = self.releaseDate
        val v7 = self.minSupportedVersionCode
        val v8 = self.notes
        // There is no default check here, because versionCode and versionName are not optional, so
        // both are written on every call.
        output.encodeLongElement(descriptor, 0, v0)
        output.encodeStringElement(descriptor, 1, v1)
        val shouldEncodeElement2 = output.shouldEncodeElementDefault(descriptor, 2) || v2 != null
        if (shouldEncodeElement2) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), v2)
        val shouldEncodeElement3 = output.shouldEncodeElementDefault(descriptor, 3) || v3 != null
        if (shouldEncodeElement3) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), v3)
        // A sizeBytes of 0 counts as the default and is dropped, while 2048 would be written.
        val shouldEncodeElement4 = output.shouldEncodeElementDefault(descriptor, 4) || v4 != 0L
        if (shouldEncodeElement4) output.encodeLongElement(descriptor, 4, v4)
        val shouldEncodeElement5 = output.shouldEncodeElementDefault(descriptor, 5) || v5 != null
        if (shouldEncodeElement5) output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), v5)
        // An empty releaseDate is the default and is skipped unless defaults are forced.
        val shouldEncodeElement6 = output.shouldEncodeElementDefault(descriptor, 6) || v6 != ""
        if (shouldEncodeElement6) output.encodeStringElement(descriptor, 6, v6)
        val shouldEncodeElement7 = output.shouldEncodeElementDefault(descriptor, 7) || v7 != 0L
        if (shouldEncodeElement7) output.encodeLongElement(descriptor, 7, v7)
        // Because this is an equality check against an empty map, any notes map with no keys is
        // left out.
        val shouldEncodeElement8 = output.shouldEncodeElementDefault(descriptor, 8) || v8 != kotlin.collections.emptyMap<String, List<String>>()
        if (shouldEncodeElement8) output.encodeSerializableElement(descriptor, 8, cs[8].value as KSerializer<Map<String, List<String>>>, v8)
        output.endStructure(descriptor)
    }

    /**
     * Entries follow descriptor index order. The Long and String elements use plain serializers,
     * while apkUrl, sha256 and storeUrl go through JsonSerializerFactory.nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Long.serializer(),
            String.serializer(),
            JsonSerializerFactory.nullable(String.serializer()),
            JsonSerializerFactory.nullable(String.serializer()),
            Long.serializer(),
            JsonSerializerFactory.nullable(String.serializer()),
            String.serializer(),
            Long.serializer(),
            AppUpdateEntry.childSerializers[8].value,
        )

    override fun deserialize(decoder: Decoder): AppUpdateEntry {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val cs = AppUpdateEntry.childSerializers
        var bitMask0 = 0
        // The numeric locals start at 0L, so without its mask bit a missing value cannot be told
        // apart from a decoded 0.
        var local0L = 0L
        var local0s: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3L = 0L
        // Locals are named out of index order: local2s holds storeUrl (5), local3 holds
        // releaseDate (6), local4L holds minSupportedVersionCode (7) and local4 holds notes (8).
        var local2s: String? = null
        var local3: String? = null
        var local4L = 0L
        var local4: Map<String, List<String>>? = null
        loop@ while (true) {
            // Reading stops at -1, and an index above 8 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0L = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    local0s = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local1)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local2)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    local3L = input.decodeLongElement(descriptor, 4)
                    bitMask0 = bitMask0.or(16)
                }
                5 -> {
                    local2s = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local2s)
                    bitMask0 = bitMask0.or(32)
                }
                6 -> {
                    local3 = input.decodeStringElement(descriptor, 6)
                    bitMask0 = bitMask0.or(64)
                }
                7 -> {
                    local4L = input.decodeLongElement(descriptor, 7)
                    bitMask0 = bitMask0.or(128)
                }
                8 -> {
                    local4 = input.decodeSerializableElement(descriptor, 8, cs[8].value as KSerializer<Map<String, List<String>>>, local4)
                    bitMask0 = bitMask0.or(256)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Arguments follow index order 0 to 8 after the mask. For input carrying versionCode,
        // versionName and notes, the mask is 1 + 2 + 256 = 259.
        return AppUpdateEntry(bitMask0, local0L, local0s, local1, local2, local3L, local2s, local3, local4L, local4)
    }
}
