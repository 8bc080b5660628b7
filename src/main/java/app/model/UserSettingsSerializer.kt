/*
 * Serializes and deserializes UserSettings with kotlinx.serialization, leaving out fields equal to
 * their defaults when writing and restoring those defaults when reading. The descriptor lists 18
 * optional elements, and serialize, childSerializers and deserialize all address them by the same
 * indices, so all three must change together when a field is added or moved. Decoding gathers
 * values into locals and marks each index that arrived in a bit mask. It then fills a default
 * UserSettings with either the decoded value or the default. Each default literal appears in both
 * serialize and deserialize, and the two must agree.
 */
package app.model

import app.demo.Base64ByteArraySerializer
import app.lessons.IdGenerator
import com.evvetec.app.model.HorizontalSwipeMode
import com.evvetec.app.model.SentenceScenario
import com.evvetec.app.model.SwipePreference
import com.evvetec.app.model.TargetWordStyle
import com.evvetec.app.model.ThemePreference
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UserSettingsSerializer : GeneratedSerializer<UserSettings> {
    /**
     * The 18 is the element count and must equal the number of addElement calls; passing this lets
     * the descriptor take element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.model.UserSettings",
        this,
        18
    ).apply {
        // Every element is marked optional (second argument true), so a missing key is accepted
        // and deserialize supplies the default; the order of these calls fixes indices 0 to 17.
        addElement("id", true)
        addElement("nickname", true)
        addElement("avatarData", true)
        addElement("dailyGoal", true)
        addElement("wordsPerSession", true)
        addElement("targetWordStyle", true)
        addElement("swipePreference", true)
        addElement("horizontalSwipeMode", true)
        addElement("themePreference", true)
        addElement("enableWordBreak", true)
        addElement("sentenceScenario", true)
        addElement("customScenarioId", true)
        addElement("reminderEnabled", true)
        addElement("reminderTime", true)
        addElement("reviewMultiTargetEnabled", true)
        addElement("nativeLanguage", true)
        addElement("targetLanguage", true)
        addElement("hasCompletedLanguageSetup", true)
    }

    /**
     * Each element is written only when the format asks for defaults or the value differs from the
     * default deserialize would supply, so skipped fields come back unchanged on a round trip.
     */
    override fun serialize(encoder: Encoder, value: UserSettings) {
        encoder.encodeStructure(descriptor) {
            // The id default comes from IdGenerator.generate(), which deserialize calls only when
            // no id was read; here the call runs on every serialize, and the id is written
            // whenever it is not equal to that call's result.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != IdGenerator.generate()) {
                encodeStringElement(descriptor, 0, value.id)
            }
            // An empty nickname is the default and is skipped; any other text, even whitespace, is
            // written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.nickname != "") {
                encodeStringElement(descriptor, 1, value.nickname)
            }
            // Avatar bytes go through Base64ByteArraySerializer; a null avatar matches the default
            // and is left out unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 2) || value.avatarData != null) {
                encodeNullableSerializableElement(descriptor, 2, Base64ByteArraySerializer, value.avatarData)
            }
            // Defaults are 20 here and 10 for wordsPerSession: a goal of 30 is written, a goal of
            // 20 is skipped.
            if (shouldEncodeElementDefault(descriptor, 3) || value.dailyGoal != 20) {
                encodeIntElement(descriptor, 3, value.dailyGoal)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.wordsPerSession != 10) {
                encodeIntElement(descriptor, 4, value.wordsPerSession)
            }
            // The style, swipe and theme fields hold the enum's value string and are compared
            // against that string, so any other string is written as is.
            if (shouldEncodeElementDefault(descriptor, 5) || value.targetWordStyle != TargetWordStyle.bold.value) {
                encodeStringElement(descriptor, 5, value.targetWordStyle)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.swipePreference != SwipePreference.both.value) {
                encodeStringElement(descriptor, 6, value.swipePreference)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.horizontalSwipeMode != HorizontalSwipeMode.examples.value) {
                encodeStringElement(descriptor, 7, value.horizontalSwipeMode)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.themePreference != ThemePreference.light.value) {
                encodeStringElement(descriptor, 8, value.themePreference)
            }
            // enableWordBreak defaults to null, so both true and false are written.
            if (shouldEncodeElementDefault(descriptor, 9) || value.enableWordBreak != null) {
                encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.enableWordBreak)
            }
            // sentenceScenario is nullable but defaults to the general value, so an explicit null
            // differs from the default and is written as null; on reading, that null stays null,
            // while a missing key becomes the general value.
            if (shouldEncodeElementDefault(descriptor, 10) || value.sentenceScenario != SentenceScenario.general.value) {
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.sentenceScenario)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.customScenarioId != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.customScenarioId)
            }
            // reminderEnabled defaults to true, so it is written only when false;
            // reviewMultiTargetEnabled below follows the same rule.
            if (shouldEncodeElementDefault(descriptor, 12) || !value.reminderEnabled) {
                encodeBooleanElement(descriptor, 12, value.reminderEnabled)
            }
            // reminderTime and the three language fields below all default to null and are written
            // only when set.
            if (shouldEncodeElementDefault(descriptor, 13) || value.reminderTime != null) {
                encodeNullableSerializableElement(descriptor, 13, Long.serializer(), value.reminderTime)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || !value.reviewMultiTargetEnabled) {
                encodeBooleanElement(descriptor, 14, value.reviewMultiTargetEnabled)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.nativeLanguage != null) {
                encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.nativeLanguage)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.targetLanguage != null) {
                encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.targetLanguage)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.hasCompletedLanguageSetup != null) {
                encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.hasCompletedLanguageSetup)
            }
        }
    }

    /**
     * Order and nullability must match the descriptor and the encode calls: 2, 9, 10, 11, 13, 15,
     * 16 and 17 are nullable, while 12 and 14 are plain Booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Base64ByteArraySerializer.nullable,
        Int.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Long.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable
    )

    /**
     * Elements are read in whatever order the format yields them, so input with keys reordered or
     * only some keys present still decodes; a repeated key overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): UserSettings {
        return decoder.decodeStructure(descriptor) {
            // Bit i is set once element i is read. For example, wordsPerSession at index 4 ors in
            // 16, which the builder tests with 0x00000010; at most 18 bits are used.
            var bitField0 = 0
            var decodedId: String? = null
            var decodedNickname: String? = null
            var decodedAvatarData: ByteArray? = null
            // The 0 and false starting values are placeholders and are used only when their bit is
            // set.
            var decodedDailyGoal: Int = 0
            var decodedWordsPerSession: Int = 0
            var decodedTargetWordStyle: String? = null
            var decodedSwipePreference: String? = null
            var decodedHorizontalSwipeMode: String? = null
            var decodedThemePreference: String? = null
            var decodedEnableWordBreak: Boolean? = null
            var decodedSentenceScenario: String? = null
            var decodedCustomScenarioId: String? = null
            var decodedReminderEnabled: Boolean = false
            var decodedReminderTime: Long? = null
            var decodedReviewMultiTargetEnabled: Boolean = false
            var decodedNativeLanguage: String? = null
            var decodedTargetLanguage: String? = null
            var decodedHasCompletedLanguageSetup: Boolean? = null
            loop@while (true) {
                // -1 is the library's end-of-structure marker; any index outside 0..17 reaches the
                // else branch and throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        decodedId = decodeStringElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        decodedNickname = decodeStringElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        // For nullable elements, the value held so far is passed as the previous
                        // value; a present key holding null still sets the bit, so null wins over
                        // the default.
                        decodedAvatarData = decodeNullableSerializableElement(descriptor, 2, Base64ByteArraySerializer, decodedAvatarData)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        decodedDailyGoal = decodeIntElement(descriptor, 3)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        decodedWordsPerSession = decodeIntElement(descriptor, 4)
                        bitField0 = bitField0 or 16
                    }
                    5 -> {
                        decodedTargetWordStyle = decodeStringElement(descriptor, 5)
                        bitField0 = bitField0 or 32
                    }
                    6 -> {
                        decodedSwipePreference = decodeStringElement(descriptor, 6)
                        bitField0 = bitField0 or 64
                    }
                    7 -> {
                        decodedHorizontalSwipeMode = decodeStringElement(descriptor, 7)
                        bitField0 = bitField0 or 128
                    }
                    8 -> {
                        decodedThemePreference = decodeStringElement(descriptor, 8)
                        bitField0 = bitField0 or 256
                    }
                    9 -> {
                        decodedEnableWordBreak = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), decodedEnableWordBreak)
                        bitField0 = bitField0 or 512
                    }
                    10 -> {
                        decodedSentenceScenario = decodeNullableSerializableElement(descriptor, 10, String.serializer(), decodedSentenceScenario)
                        bitField0 = bitField0 or 1024
                    }
                    11 -> {
                        decodedCustomScenarioId = decodeNullableSerializableElement(descriptor, 11, String.serializer(), decodedCustomScenarioId)
                        bitField0 = bitField0 or 2048
                    }
                    12 -> {
                        decodedReminderEnabled = decodeBooleanElement(descriptor, 12)
                        bitField0 = bitField0 or 4096
                    }
                    13 -> {
                        decodedReminderTime = decodeNullableSerializableElement(descriptor, 13, Long.serializer(), decodedReminderTime)
                        bitField0 = bitField0 or 8192
                    }
                    14 -> {
                        decodedReviewMultiTargetEnabled = decodeBooleanElement(descriptor, 14)
                        bitField0 = bitField0 or 16384
                    }
                    15 -> {
                        decodedNativeLanguage = decodeNullableSerializableElement(descriptor, 15, String.serializer(), decodedNativeLanguage)
                        bitField0 = bitField0 or 32768
                    }
                    16 -> {
                        decodedTargetLanguage = decodeNullableSerializableElement(descriptor, 16, String.serializer(), decodedTargetLanguage)
                        bitField0 = bitField0 or 65536
                    }
                    17 -> {
                        decodedHasCompletedLanguageSetup = decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), decodedHasCompletedLanguageSetup)
                        bitField0 = bitField0 or 131072
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // A default-constructed UserSettings is filled field by field, each taking the default
            // when its bit is clear and the decoded value otherwise.
            UserSettings().apply {
                // IdGenerator.generate runs only when no id was read; the !! on string fields
                // cannot fail, because their bit is set only after decodeStringElement returned a
                // String.
                id = if ((bitField0 and 0x00000001) == 0) IdGenerator.generate() else decodedId!!
                nickname = if ((bitField0 and 0x00000002) == 0) "" else decodedNickname!!
                avatarData = if ((bitField0 and 0x00000004) == 0) null else decodedAvatarData
                // Example: input with dailyGoal 30 and no wordsPerSession sets bit 8 and leaves
                // bit 16 clear, giving dailyGoal 30 and wordsPerSession 10.
                dailyGoal = if ((bitField0 and 0x00000008) == 0) 20 else decodedDailyGoal
                wordsPerSession = if ((bitField0 and 0x00000010) == 0) 10 else decodedWordsPerSession
                targetWordStyle = if ((bitField0 and 0x00000020) == 0) TargetWordStyle.bold.value else decodedTargetWordStyle!!
                swipePreference = if ((bitField0 and 0x00000040) == 0) SwipePreference.both.value else decodedSwipePreference!!
                horizontalSwipeMode = if ((bitField0 and 0x00000080) == 0) HorizontalSwipeMode.examples.value else decodedHorizontalSwipeMode!!
                themePreference = if ((bitField0 and 0x00000100) == 0) ThemePreference.light.value else decodedThemePreference!!
                enableWordBreak = if ((bitField0 and 0x00000200) == 0) null else decodedEnableWordBreak
                // No !! here because sentenceScenario is nullable: a missing key means the general
                // value, while a decoded null stays null.
                sentenceScenario = if ((bitField0 and 0x00000400) == 0) SentenceScenario.general.value else decodedSentenceScenario
                customScenarioId = if ((bitField0 and 0x00000800) == 0) null else decodedCustomScenarioId
                // A missing reminderEnabled becomes true, matching serialize, which writes it only
                // when false.
                reminderEnabled = if ((bitField0 and 0x00001000) == 0) true else decodedReminderEnabled
                reminderTime = if ((bitField0 and 0x00002000) == 0) null else decodedReminderTime
                reviewMultiTargetEnabled = if ((bitField0 and 0x00004000) == 0) true else decodedReviewMultiTargetEnabled
                nativeLanguage = if ((bitField0 and 0x00008000) == 0) null else decodedNativeLanguage
                targetLanguage = if ((bitField0 and 0x00010000) == 0) null else decodedTargetLanguage
                hasCompletedLanguageSetup = if ((bitField0 and 0x00020000) == 0) null else decodedHasCompletedLanguageSetup
            }
        }
    }
}
