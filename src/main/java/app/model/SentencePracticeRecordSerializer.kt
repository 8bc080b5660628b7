// 手写的序列化器直接使用 kotlinx.serialization 的内部 API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.nullable

/**
 * Reads and writes SentencePracticeRecord as a 19-element structure in which six fields are
 * required and the other thirteen fall back to defaults when absent, some of them computed at
 * decode time.
 */
object SentencePracticeRecordSerializer : kotlinx.serialization.internal.GeneratedSerializer<SentencePracticeRecord> {
    /**
     * The serial name and element names here are the keys in encoded form, so renaming an element
     * changes the key that both encode and decode use.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evvetec.app.model.SentencePracticeRecord", this, 19).apply {
            // Element order defines indexes 0 to 18, which the decode branches, the required-field
            // mask 0x1ce and the encode calls all rely on; reordering or inserting here shifts
            // every one of them.
            addElement("id", isOptional = true)
            addElement("favoriteId", isOptional = false)
            addElement("sentenceText", isOptional = false)
            addElement("translation", isOptional = false)
            addElement("targetWord", isOptional = true)
            addElement("targetWordInSentence", isOptional = true)
            addElement("learningLanguage", isOptional = false)
            addElement("mode", isOptional = false)
            addElement("isCorrect", isOptional = false)
            addElement("isResolved", isOptional = true)
            addElement("weaknessTag", isOptional = true)
            addElement("userAnswer", isOptional = true)
            addElement("correctAnswer", isOptional = true)
            addElement("practicedAt", isOptional = true)
            addElement("roundId", isOptional = true)
            addElement("scopeTag", isOptional = true)
            addElement("replayFailCount", isOptional = true)
            addElement("durationMs", isOptional = true)
            addElement("pendingUpload", isOptional = true)
        }

    /**
     * Array positions follow the descriptor; the .nullable entries sit at 4, 5, 10, 11, 12, 14 and
     * 15, the same indexes that are decoded with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.BooleanSerializer,
        kotlinx.serialization.internal.BooleanSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.LongSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.IntSerializer,
        kotlinx.serialization.internal.IntSerializer,
        kotlinx.serialization.internal.BooleanSerializer,
    )

    /**
     * Decoding runs in three phases: read elements in whatever order the decoder reports them,
     * check the required bits, then build the record with defaults for absent optional fields.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SentencePracticeRecord {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // These locals start as placeholders; whether a field keeps its decoded value or is
        // replaced by its default is decided from mask after the loop, not from the starting
        // value.
        var id: String? = null
        var favoriteId: String? = null
        var sentenceText: String? = null
        var translation: String? = null
        var targetWord: String? = null
        var targetWordInSentence: String? = null
        var learningLanguage: String? = null
        var mode: String? = null
        // isCorrect has no fallback: if it is absent the mask check throws, so this false start
        // value never reaches a record.
        var isCorrect = false
        var isResolved = false
        var weaknessTag: String? = null
        var userAnswer: String? = null
        var correctAnswer: String? = null
        var practicedAt = 0L
        var roundId: String? = null
        var scopeTag: String? = null
        var replayFailCount = 0
        var durationMs = 0
        var pendingUpload = false

        // Bit i marks that element i was present; for example, reading only favoriteId and mode
        // sets bits 1 and 7, giving mask 0x82.
        var mask = 0
        var readingAll = true
        while (readingAll) {
            // Elements may come in any order, and a repeated one keeps its last value; an index
            // beyond 18 fails with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> readingAll = false
                0 -> { id = input.decodeStringElement(descriptor, 0); mask = mask or (1 shl 0) }
                1 -> { favoriteId = input.decodeStringElement(descriptor, 1); mask = mask or (1 shl 1) }
                2 -> { sentenceText = input.decodeStringElement(descriptor, 2); mask = mask or (1 shl 2) }
                3 -> { translation = input.decodeStringElement(descriptor, 3); mask = mask or (1 shl 3) }
                // An explicit null still sets bit 4, so a present null and an absent field both
                // end as null.
                4 -> { targetWord = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, targetWord); mask = mask or (1 shl 4) }
                5 -> { targetWordInSentence = input.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, targetWordInSentence); mask = mask or (1 shl 5) }
                6 -> { learningLanguage = input.decodeStringElement(descriptor, 6); mask = mask or (1 shl 6) }
                7 -> { mode = input.decodeStringElement(descriptor, 7); mask = mask or (1 shl 7) }
                8 -> { isCorrect = input.decodeBooleanElement(descriptor, 8); mask = mask or (1 shl 8) }
                9 -> { isResolved = input.decodeBooleanElement(descriptor, 9); mask = mask or (1 shl 9) }
                10 -> { weaknessTag = input.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.StringSerializer, weaknessTag); mask = mask or (1 shl 10) }
                11 -> { userAnswer = input.decodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.StringSerializer, userAnswer); mask = mask or (1 shl 11) }
                12 -> { correctAnswer = input.decodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer, correctAnswer); mask = mask or (1 shl 12) }
                13 -> { practicedAt = input.decodeLongElement(descriptor, 13); mask = mask or (1 shl 13) }
                14 -> { roundId = input.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.StringSerializer, roundId); mask = mask or (1 shl 14) }
                15 -> { scopeTag = input.decodeNullableSerializableElement(descriptor, 15, kotlinx.serialization.internal.StringSerializer, scopeTag); mask = mask or (1 shl 15) }
                // replayFailCount and durationMs are plain Ints, so durationMs can hold at most
                // 2147483647 ms, roughly 24.8 days.
                16 -> { replayFailCount = input.decodeIntElement(descriptor, 16); mask = mask or (1 shl 16) }
                17 -> { durationMs = input.decodeIntElement(descriptor, 17); mask = mask or (1 shl 17) }
                18 -> { pendingUpload = input.decodeBooleanElement(descriptor, 18); mask = mask or (1 shl 18) }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1ce is bits 1, 2, 3, 6, 7 and 8, the six non-optional elements; if mode alone is
        // missing, mask.inv() and 0x1ce leaves 0x80, so throwMissingFieldException fires and the
        // !! calls below cannot see null.
        if (mask.inv() and 0x1ce != 0) kotlinx.serialization.internal.throwMissingFieldException(mask, 0x1ce, descriptor)

        // Each optional field takes its decoded value only when its bit is set; otherwise id gets
        // IdGenerator.newId(), practicedAt the current time, pendingUpload true, isResolved false,
        // the counters 0 and the nullable strings null. A record missing both id and practicedAt
        // thus gets a fresh id and a timestamp from the moment it was read.
        return SentencePracticeRecord(
            id = if (mask and (1 shl 0) == 0) app.lessons.IdGenerator.newId() else id!!,
            favoriteId = favoriteId!!,
            sentenceText = sentenceText!!,
            translation = translation!!,
            targetWord = if (mask and (1 shl 4) == 0) null else targetWord,
            targetWordInSentence = if (mask and (1 shl 5) == 0) null else targetWordInSentence,
            learningLanguage = learningLanguage!!,
            mode = mode!!,
            isCorrect = isCorrect,
            isResolved = if (mask and (1 shl 9) == 0) false else isResolved,
            weaknessTag = if (mask and (1 shl 10) == 0) null else weaknessTag,
            userAnswer = if (mask and (1 shl 11) == 0) null else userAnswer,
            correctAnswer = if (mask and (1 shl 12) == 0) null else correctAnswer,
            practicedAt = if (mask and (1 shl 13) == 0) System.currentTimeMillis() else practicedAt,
            roundId = if (mask and (1 shl 14) == 0) null else roundId,
            scopeTag = if (mask and (1 shl 15) == 0) null else scopeTag,
            replayFailCount = if (mask and (1 shl 16) == 0) 0 else replayFailCount,
            durationMs = if (mask and (1 shl 17) == 0) 0 else durationMs,
            pendingUpload = if (mask and (1 shl 18) == 0) true else pendingUpload,
        )
    }

    /**
     * Required elements 1, 2, 3, 6, 7 and 8 are always written; each optional one is written only
     * when the format asks for defaults or the value differs from the default used in deserialize.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SentencePracticeRecord) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The comparison calls IdGenerator.newId() at encode time, so id is written whenever it
        // differs from the id that call returns.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != app.lessons.IdGenerator.newId()) {
            output.encodeStringElement(descriptor, 0, value.id)
        }
        // Elements 1 to 3 are required by the decode mask, so they are written unconditionally.
        output.encodeStringElement(descriptor, 1, value.favoriteId)
        output.encodeStringElement(descriptor, 2, value.sentenceText)
        output.encodeStringElement(descriptor, 3, value.translation)
        // A null string is omitted unless defaults are encoded, and decoding an absent key yields
        // null again, so the value survives a round trip either way.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.targetWord != null) {
            output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, value.targetWord)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.targetWordInSentence != null) {
            output.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, value.targetWordInSentence)
        }
        output.encodeStringElement(descriptor, 6, value.learningLanguage)
        output.encodeStringElement(descriptor, 7, value.mode)
        output.encodeBooleanElement(descriptor, 8, value.isCorrect)
        // Only true is written unless defaults are encoded, since an absent key decodes to false.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.isResolved) {
            output.encodeBooleanElement(descriptor, 9, value.isResolved)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.weaknessTag != null) {
            output.encodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.StringSerializer, value.weaknessTag)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.userAnswer != null) {
            output.encodeNullableSerializableElement(descriptor, 11, kotlinx.serialization.internal.StringSerializer, value.userAnswer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.correctAnswer != null) {
            output.encodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.StringSerializer, value.correctAnswer)
        }
        // The default here is read from the clock at this moment, so practicedAt is written
        // whenever it differs from the current millisecond.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.practicedAt != System.currentTimeMillis()) {
            output.encodeLongElement(descriptor, 13, value.practicedAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.roundId != null) {
            output.encodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.StringSerializer, value.roundId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.scopeTag != null) {
            output.encodeNullableSerializableElement(descriptor, 15, kotlinx.serialization.internal.StringSerializer, value.scopeTag)
        }
        // Zero values for replayFailCount and durationMs are omitted and come back as 0 on decode.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.replayFailCount != 0) {
            output.encodeIntElement(descriptor, 16, value.replayFailCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.durationMs != 0) {
            output.encodeIntElement(descriptor, 17, value.durationMs)
        }
        // pendingUpload defaults to true, so it is written only when false; a record with
        // pendingUpload = true omits the key and decodes back to true.
        if (output.shouldEncodeElementDefault(descriptor, 18) || !value.pendingUpload) {
            output.encodeBooleanElement(descriptor, 18, value.pendingUpload)
        }
        output.endStructure(descriptor)
    }
}
