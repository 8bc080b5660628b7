/*
 * Reads and writes FollowupQuestion as four elements: a required Int id, a stem string, a list of
 * option strings and a nullable allow_multiple flag. deserialize collects elements in any order
 * into locals and marks each seen index in a bit mask. It then rejects a payload without id and
 * fills the other absent fields with an empty stem, an empty list or null. serialize always writes
 * id and skips the other fields while they equal those defaults, unless the encoder asks for
 * defaults.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
object FollowupQuestionSerializer : kotlinx.serialization.internal.GeneratedSerializer<FollowupQuestion> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.evvetec.app.service.FollowupQuestion",
                this,
                4,
            )
            .apply {
                // id is the one element marked non-optional, matching the check after the loop and
                // the unconditional write in serialize.
                addElement("id", isOptional = false)
                addElement("stem", isOptional = true)
                addElement("options", isOptional = true)
                addElement("allow_multiple", isOptional = true)
            }

    /**
     * options takes a list of strings serializer at entry 2, and decode and encode use the same
     * serializer.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
            Int.serializer(),
            String.serializer(),
            ListSerializer(String.serializer()),
            Boolean.serializer().nullable,
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FollowupQuestion {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0x1 is id; a payload with only id and options gives 0x1 or 0x4 = 0x5 and passes the
        // required check.
        var bitMask0 = 0
        var id: kotlin.Int = 0
        var stem: kotlin.String? = null
        var options: kotlin.collections.List<kotlin.String>? = null
        var allowMultiple: kotlin.Boolean? = null

        loop@ while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                1 -> {
                    stem = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl index)
                }
                2 -> {
                    options =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            ListSerializer(String.serializer()),
                            options,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                // allowMultiple stays nullable so that false and absent differ: false sets bit 0x8
                // and is kept, while absence yields null.
                3 -> {
                    allowMultiple =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Boolean.serializer(),
                            allowMultiple,
                        )
                    bitMask0 = bitMask0 or (1 shl index)
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // id 为必填字段
        if ((bitMask0 and 0x1) == 0) {
            // Runs after endStructure, so the whole object is consumed before the failure; the
            // mask, 0x1 and the descriptor identify id as the missing element.
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x1, descriptor)
        }

        // id is used directly since the check above guarantees it was read; with mask 0x5, stem
        // becomes empty and allowMultiple null.
        return FollowupQuestion(
            id = id,
            stem = if ((bitMask0 and 0x2) == 0) "" else stem ?: "",
            options = if ((bitMask0 and 0x4) == 0) emptyList() else options ?: emptyList(),
            allowMultiple = if ((bitMask0 and 0x8) == 0) null else allowMultiple,
        )
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        `value`: FollowupQuestion
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written unconditionally because the element is required, and a reader would fail without
        // it.
        compositeEncoder.encodeIntElement(descriptor, 0, `value`.id)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || `value`.stem != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, `value`.stem)
        }
        // Any empty options list equals the default under list equality and is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || `value`.options != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                2,
                ListSerializer(String.serializer()),
                `value`.options,
            )
        }
        // false is written because only null is the default, which keeps an explicit false
        // distinct from absence.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || `value`.allowMultiple != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                Boolean.serializer(),
                `value`.allowMultiple,
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
