/*
 * Converts UserSettingsAPIResponse to and from a structure of fifteen elements that holds a user's
 * profile and learning preferences; only id and user_id are required. serialize writes those two
 * unconditionally. Every other element is written only when the format asks for defaults or when
 * the value differs from the default in its comparison, such as 20 for daily_goal or "bold" for
 * target_word_style. deserialize collects elements in any order into local variables, marks each
 * one in a bitmask, and passes the mask with all values to the UserSettingsAPIResponse
 * constructor. The tts_voices serializer lives in slot 12 of
 * UserSettingsAPIResponse.childSerializers and is shared by all three methods.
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
object UserSettingsResponseSerializer : GeneratedSerializer<UserSettingsAPIResponse> {

    /**
     * Indexes 0 to 14 follow this order, and only id and user_id are marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.UserSettingsAPIResponse", this@UserSettingsResponseSerializer, 15).apply {
        addElement("id", false)
        addElement("user_id", false)
        addElement("nickname", true)
        addElement("avatar_url", true)
        addElement("daily_goal", true)
        addElement("words_per_session", true)
        addElement("target_word_style", true)
        addElement("swipe_preference", true)
        addElement("reminder_enabled", true)
        addElement("reminder_time", true)
        addElement("native_language", true)
        addElement("learning_language", true)
        addElement("tts_voices", true)
        addElement("created_at", true)
        addElement("updated_at", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Fifteen serializers in descriptor order. nickname, target_word_style and
        // swipe_preference use plain StringSerializer because they are non-null strings.
        // tts_voices wraps the shared map serializer from slot 12.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, JsonSerializerFactory.getNullable(StringSerializer), IntSerializer, IntSerializer, StringSerializer, StringSerializer, BooleanSerializer, JsonSerializerFactory.getNullable(StringSerializer), JsonSerializerFactory.getNullable(StringSerializer), JsonSerializerFactory.getNullable(StringSerializer), JsonSerializerFactory.getNullable(UserSettingsAPIResponse.childSerializers[12].value), JsonSerializerFactory.getNullable(StringSerializer), JsonSerializerFactory.getNullable(StringSerializer))
    }

    override fun serialize(encoder: Encoder, value: UserSettingsAPIResponse) {
        val serialDesc = descriptor
        val localOutput = encoder.beginStructure(serialDesc)
        val serializers = UserSettingsAPIResponse.childSerializers
        localOutput.encodeStringElement(serialDesc, 0, value.id)
        localOutput.encodeStringElement(serialDesc, 1, value.userId)
        // Example: a nickname of "" is skipped when defaults are not encoded, while any other text
        // is written.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 2) || value.nickname != "") {
            localOutput.encodeStringElement(serialDesc, 2, value.nickname)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 3) || value.avatarUrl != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.avatarUrl)
        }
        // The defaults held in these checks are daily_goal 20 and words_per_session 10, so a value
        // of 0 is written like any other non-default.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 4) || value.dailyGoal != 20) {
            localOutput.encodeIntElement(serialDesc, 4, value.dailyGoal)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 5) || value.wordsPerSession != 10) {
            localOutput.encodeIntElement(serialDesc, 5, value.wordsPerSession)
        }
        // When the format skips defaults, target_word_style is omitted only when it equals "bold",
        // and swipe_preference only when it equals "both".
        if (localOutput.shouldEncodeElementDefault(serialDesc, 6) || value.targetWordStyle != "bold") {
            localOutput.encodeStringElement(serialDesc, 6, value.targetWordStyle)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 7) || value.swipePreference != "both") {
            localOutput.encodeStringElement(serialDesc, 7, value.swipePreference)
        }
        // The test is inverted: reminderEnabled true counts as the default, so only false is
        // written when defaults are skipped.
        if (localOutput.shouldEncodeElementDefault(serialDesc, 8) || !value.reminderEnabled) {
            localOutput.encodeBooleanElement(serialDesc, 8, value.reminderEnabled)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 9) || value.reminderTime != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, value.reminderTime)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 10) || value.nativeLanguage != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 10, StringSerializer, value.nativeLanguage)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 11) || value.learningLanguage != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 11, StringSerializer, value.learningLanguage)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 12) || value.ttsVoices != null) {
            // A null ttsVoices is written only when the format encodes defaults, and then it goes
            // through the same slot 12 serializer.
            localOutput.encodeNullableSerializableElement(serialDesc, 12, serializers[12].value, value.ttsVoices)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 13) || value.createdAt != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 13, StringSerializer, value.createdAt)
        }
        if (localOutput.shouldEncodeElementDefault(serialDesc, 14) || value.updatedAt != null) {
            localOutput.encodeNullableSerializableElement(serialDesc, 14, StringSerializer, value.updatedAt)
        }
        localOutput.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): UserSettingsAPIResponse {
        val serialDesc = descriptor
        val localInput = decoder.beginStructure(serialDesc)
        // Read from the same table that serialize uses, so index 12 decodes with the matching
        // serializer.
        val serializers = UserSettingsAPIResponse.childSerializers
        var reading: Boolean
        // Bit n of seen marks element n as read
        var seen: Int
        var updatedAt: Any?
        var createdAt: Any?
        var ttsVoices: Any?
        var learningLanguage: Any?
        var nativeLanguage: Any?
        var reminderTime: Any?
        var reminderEnabled: Boolean
        var swipePreference: Any?
        var targetWordStyle: Any?
        var wordsPerSession: Int
        var dailyGoal: Int
        var avatarUrl: Any?
        var nickname: Any?
        var userId: Any?
        var id: Any? = null
        // These starting values are placeholders for absent elements and differ from serialize's
        // defaults: dailyGoal starts at 0, not 20, and reminderEnabled starts at false, not true.
        userId = null
        nickname = null
        avatarUrl = null
        dailyGoal = 0
        wordsPerSession = 0
        targetWordStyle = null
        swipePreference = null
        reminderEnabled = false
        reminderTime = null
        nativeLanguage = null
        learningLanguage = null
        ttsVoices = null
        createdAt = null
        updatedAt = null
        reading = true
        seen = 0
        while (reading) {
            // Yields element indexes in input order, and -1 once no elements remain.
            val index = localInput.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = localInput.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }

                1 -> {
                    userId = localInput.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }

                2 -> {
                    // nickname is decoded as a non-null string, unlike avatar_url, which accepts
                    // null.
                    nickname = localInput.decodeStringElement(serialDesc, 2)
                    seen = seen or 4
                }

                3 -> {
                    avatarUrl = localInput.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, avatarUrl)
                    seen = seen or 8
                }

                4 -> {
                    dailyGoal = localInput.decodeIntElement(serialDesc, 4)
                    seen = seen or 16
                }

                5 -> {
                    wordsPerSession = localInput.decodeIntElement(serialDesc, 5)
                    seen = seen or 32
                }

                6 -> {
                    targetWordStyle = localInput.decodeStringElement(serialDesc, 6)
                    seen = seen or 64
                }

                7 -> {
                    swipePreference = localInput.decodeStringElement(serialDesc, 7)
                    seen = seen or 128
                }

                8 -> {
                    reminderEnabled = localInput.decodeBooleanElement(serialDesc, 8)
                    seen = seen or 256
                }

                9 -> {
                    reminderTime = localInput.decodeNullableSerializableElement(serialDesc, 9, StringSerializer, reminderTime)
                    seen = seen or 512
                }

                10 -> {
                    nativeLanguage = localInput.decodeNullableSerializableElement(serialDesc, 10, StringSerializer, nativeLanguage)
                    seen = seen or 1024
                }

                11 -> {
                    learningLanguage = localInput.decodeNullableSerializableElement(serialDesc, 11, StringSerializer, learningLanguage)
                    seen = seen or 2048
                }

                12 -> {
                    // Decodes the voice map with the slot 12 serializer and passes the map read so
                    // far as the previous value.
                    ttsVoices = localInput.decodeNullableSerializableElement(serialDesc, 12, serializers[12].value, ttsVoices)
                    seen = seen or 4096
                }

                13 -> {
                    createdAt = localInput.decodeNullableSerializableElement(serialDesc, 13, StringSerializer, createdAt)
                    // Bit values double with each index: index 13 sets 8192 and index 14 sets
                    // 16384. Input holding only id and user_id leaves seen at 3.
                    seen = seen or 8192
                }

                14 -> {
                    // Setting the bit before decoding, unlike the other branches, does not change
                    // the result: a throw from the decode leaves deserialize before seen is used.
                    seen = seen or 16384
                    updatedAt = localInput.decodeNullableSerializableElement(serialDesc, 14, StringSerializer, updatedAt)
                }

                else -> CoroutineErrors.throwUnknownField(index)
            }
        }
        localInput.endStructure(serialDesc)
        // seen comes first, followed by every value. Absent elements arrive as null, 0 or false
        // placeholders, and ttsVoices is cast to Map<String?, String?>?.
        return UserSettingsAPIResponse(seen, id as String?, userId as String?, nickname as String?, avatarUrl as String?, dailyGoal, wordsPerSession, targetWordStyle as String?, swipePreference as String?, reminderEnabled, reminderTime as String?, nativeLanguage as String?, learningLanguage as String?, ttsVoices as Map<String?, String?>?, createdAt as String?, updatedAt as String?)
    }
}
