/*
 * Encodes and decodes BindPlanItem against an eight-element descriptor. id and language are
 * required and always written. The other six are optional, and each is left out on encode when it
 * equals its default (null, "active" or 0) unless the encoder forces defaults. deserialize gathers
 * elements in any order into locals, then closes the structure and builds the item. It fails if a
 * required field never appeared and fills in defaults for the rest.
 */
package app.service

import app.check.AssertionLogger
import app.lessons.JsonSerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object BindPlanItemSerializer : GeneratedSerializer<BindPlanItem> {
    private val serialDescriptor: SerialDescriptor

    init {
        // The addElement order fixes indices 0 to 7, which every method here shares. The second
        // argument marks whether input may omit the element, so only id and language are
        // mandatory.
        val generated = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BindPlanItem", this, 8)
        generated.addElement("id", false)
        generated.addElement("language", false)
        generated.addElement("target_language", true)
        generated.addElement("goal_summary", true)
        generated.addElement("status", true)
        generated.addElement("phase_count", true)
        generated.addElement("word_count", true)
        generated.addElement("updated_at", true)
        serialDescriptor = generated
    }

    override val descriptor: SerialDescriptor get() = serialDescriptor
    /**
     * Entries must stay in element-index order. The three nullable strings at 2, 3 and 7 are
     * wrapped with JsonSerializerFactory.nullable, while status and the two counts are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            JsonSerializerFactory.nullable(stringSerializer),
            JsonSerializerFactory.nullable(stringSerializer),
            stringSerializer,
            IntSerializer,
            IntSerializer,
            JsonSerializerFactory.nullable(stringSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: BindPlanItem) {
        val descriptor = serialDescriptor
        val id = value.id
        val language = value.language
        val targetLanguage = value.targetLanguage
        val goalSummary = value.goalSummary
        val status = value.status
        val phaseCount = value.phaseCount
        val wordCount = value.wordCount
        val updatedAt = value.updatedAt
        // This beginStructure must be matched by the endStructure below. id and language are
        // written unconditionally because they have no default.
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, id)
        composite.encodeStringElement(descriptor, 1, language)
        // Optional elements are written only when they differ from their defaults or defaults are forced
        if (composite.shouldEncodeElementDefault(descriptor, 2) || targetLanguage != null) {
            val stringSerializer = StringSerializer
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, targetLanguage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || goalSummary != null) {
            val stringSerializer = StringSerializer
            composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, goalSummary)
        }
        // status is compared with "active", the same default that deserialize substitutes. An
        // unforced encode of an active status therefore leaves it out, and decoding restores it.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || status != "active") {
            composite.encodeStringElement(descriptor, 4, status)
        }
        // Example: an item with status active, both counts 0 and all nullable fields null encodes
        // as just id and language.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || phaseCount != 0) {
            composite.encodeIntElement(descriptor, 5, phaseCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || wordCount != 0) {
            composite.encodeIntElement(descriptor, 6, wordCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || updatedAt != null) {
            val stringSerializer = StringSerializer
            composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, updatedAt)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BindPlanItem {
        val descriptor = serialDescriptor
        var id: String? = null
        var language: String? = null
        var targetLanguage: String? = null
        var goalSummary: String? = null
        var status: String? = null
        // The counts start at 0 and status starts at null. Absent counts therefore decode as 0,
        // while an absent status is resolved when the item is built.
        var phaseCount = 0
        var wordCount = 0
        var updatedAt: String? = null
        // Each decoded index sets the bit 1 shl index. For example, seeing id and status gives 1
        // or 16 = 17.
        var mask = 0
        var looping = true
        val composite = decoder.beginStructure(descriptor)
        // decodeElementIndex may yield indices in any order, and -1 ends the loop. If a key
        // repeats, its branch runs again and overwrites the earlier local.
        while (looping) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    looping = false
                }
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    language = composite.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    val stringSerializer = StringSerializer
                    targetLanguage = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, targetLanguage)
                    mask = mask or 4
                }
                3 -> {
                    val stringSerializer = StringSerializer
                    goalSummary = composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, goalSummary)
                    mask = mask or 8
                }
                4 -> {
                    status = composite.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    phaseCount = composite.decodeIntElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    wordCount = composite.decodeIntElement(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    val stringSerializer = StringSerializer
                    updatedAt = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, updatedAt)
                    mask = mask or 128
                }
                else -> AssertionLogger.unknownField(index)
            }
        }
        // The structure is closed before validation, so the whole input object is consumed before
        // a missing-field exception is thrown.
        composite.endStructure(descriptor)
        // A missing required id or language fails decoding, and an absent status takes its
        // default "active".
        return BindPlanItem(
            id = id ?: throw SerializationException("Field 'id' is required for type with serial name '${descriptor.serialName}'"),
            language = language ?: throw SerializationException("Field 'language' is required for type with serial name '${descriptor.serialName}'"),
            targetLanguage = (targetLanguage as String?),
            goalSummary = (goalSummary as String?),
            status = status ?: "active",
            phaseCount = phaseCount,
            wordCount = wordCount,
            updatedAt = (updatedAt as String?),
        )
    }
}
