/*
 * Reads and writes StudySession with kotlinx.serialization as eight elements, all marked optional.
 * serialize writes an element only when the format asks for defaults or the value differs from the
 * default expression that deserialize also uses: an empty list, 0, null, false, a fresh
 * IdGenerator id or the current time. The list serializers at indices 1, 6 and 7 come from
 * StudySession.Companion.serializers, which serialize, childSerializers and deserialize all share.
 * deserialize tracks the elements it reads in a bitmask and gives every absent element its
 * default, so no missing-field error can arise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import app.lessons.IdGenerator
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object StudySessionSerializer : GeneratedSerializer<StudySession> {
    /**
     * Because all eight elements are optional, any subset of them decodes, including an empty
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.model.StudySession", this, 8).apply {
            addElement("id", true)
            addElement("wordIds", true)
            addElement("currentIndex", true)
            addElement("startedAt", true)
            addElement("completedAt", true)
            addElement("isCompleted", true)
            addElement("sentenceHistory", true)
            addElement("records", true)
        }

    override fun serialize(
        encoder: Encoder,
        value: StudySession,
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Only entries 1, 6 and 7 of the companion table are read, so those positions must hold
        // the serializers for wordIds, sentenceHistory and records.
        val serializers = StudySession.Companion.serializers
        val self = value

        if (output.shouldEncodeElementDefault(descriptor, 0) || self.id != IdGenerator.newId()) {
            output.encodeStringElement(descriptor, 0, self.id)
        }

        // The lists are compared by content, so any empty list counts as the default and is
        // skipped unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.wordIds != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 1, serializers[1].value, self.wordIds)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || self.currentIndex != 0) {
            output.encodeIntElement(descriptor, 2, self.currentIndex)
        }

        // startedAt is compared with the clock reading taken at this moment, the same expression
        // deserialize uses for an absent startedAt; it is written when the two differ or when
        // defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.startedAt != System.currentTimeMillis()) {
            output.encodeLongElement(descriptor, 3, self.startedAt)
        }

        // completedAt goes through the nullable path because it can be null; it is skipped only
        // when it is null and defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.completedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LongSerializer, self.completedAt)
        }

        // isCompleted is written only when it is true or defaults are requested, because false is
        // its default.
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.isCompleted) {
            output.encodeBooleanElement(descriptor, 5, self.isCompleted)
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || self.sentenceHistory != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 6, serializers[6].value, self.sentenceHistory)
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || self.records != emptyList<StudyRecord>()) {
            output.encodeSerializableElement(descriptor, 7, serializers[7].value, self.records)
        }

        output.endStructure(descriptor)
    }

    /**
     * Index 4 uses the nullable Long wrapper so the format knows completedAt may be null; the
     * order must match the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = StudySession.Companion.serializers
        return arrayOf(
            StringSerializer,
            serializers[1].value,
            IntSerializer,
            LongSerializer,
            LongSerializer.nullable,
            BooleanSerializer,
            serializers[6].value,
            serializers[7].value,
        )
    }

    override fun deserialize(decoder: Decoder): StudySession {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = StudySession.Companion.serializers
        var reading = true
        // Bit n is set once element n has been read.
        var seen = 0
        // The primitive locals start at their type defaults, but their values are used only when
        // the matching bit is set, as the constructor call below checks.
        var decodedId = null as String?
        var decodedWordIds = null as List<String>?
        var decodedCurrentIndex = 0
        var decodedStartedAt = 0L
        var decodedCompletedAt = null as Long?
        var decodedIsCompleted = false
        var decodedSentenceHistory = null as List<String>?
        var decodedRecords = null as List<StudyRecord>?

        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                    continue
                }

                0 -> {
                    decodedId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                    continue
                }

                1 -> {
                    decodedWordIds = input.decodeSerializableElement(descriptor, 1, serializers[1].value, decodedWordIds) as List<String>
                    seen = seen or 2
                    continue
                }

                2 -> {
                    decodedCurrentIndex = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                    continue
                }

                3 -> {
                    decodedStartedAt = input.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                    continue
                }

                4 -> {
                    // A present element can still decode to null, which leaves completedAt the
                    // same as its default.
                    decodedCompletedAt = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer, decodedCompletedAt) as Long?
                    seen = seen or 0x10
                    continue
                }

                5 -> {
                    decodedIsCompleted = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                    continue
                }

                6 -> {
                    decodedSentenceHistory = input.decodeSerializableElement(descriptor, 6, serializers[6].value, decodedSentenceHistory) as List<String>
                    seen = seen or 0x40
                    continue
                }

                7 -> {
                    decodedRecords = input.decodeSerializableElement(descriptor, 7, serializers[7].value, decodedRecords) as List<StudyRecord>
                    seen = seen or 0x80
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Example: input with only currentIndex = 3 gives seen = 4, so currentIndex becomes 3, id
        // comes from IdGenerator.newId(), startedAt is the current time, completedAt is null,
        // isCompleted is false and all three lists are empty.
        input.endStructure(descriptor)
        // The object is built with the full constructor; each absent field takes its default.
        return StudySession(
            id = if ((seen and 1) == 0) IdGenerator.newId() else decodedId!!,
            wordIds = if ((seen and 2) == 0) emptyList() else decodedWordIds!!,
            currentIndex = if ((seen and 4) == 0) 0 else decodedCurrentIndex,
            startedAt = if ((seen and 8) == 0) System.currentTimeMillis() else decodedStartedAt,
            completedAt = if ((seen and 0x10) == 0) null else decodedCompletedAt,
            isCompleted = (seen and 0x20) != 0 && decodedIsCompleted,
            sentenceHistory = if ((seen and 0x40) == 0) emptyList() else decodedSentenceHistory!!,
            records = if ((seen and 0x80) == 0) emptyList() else decodedRecords!!
        )
    }
}
