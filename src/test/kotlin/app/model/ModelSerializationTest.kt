/*
 * Checks the kotlinx.serialization forms of the models: round trips of settings and of a learning
 * plan, enum serial names, the server's snake_case language fields and two classes' serial names.
 * The shared Json ignores unknown keys, so extra fields don't fail a decode.
 */
package app.model

import com.evvetec.app.model.PlanStatus
import com.evvetec.app.model.SentencePracticeWeakness
import com.evvetec.app.model.StageStatus
import com.evvetec.app.model.TargetWordStyle
import com.evvetec.app.model.ThemePreference
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelSerializationTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun userSettingsRoundTripKeepsStoredEnumValues() {
        // Word style and theme are held as their raw stored values; the typed properties read
        // further down resolve them back to the enums.
        val settings = UserSettings(nickname = "Alex", targetWordStyle = TargetWordStyle.underlineBlue.value,
            themePreference = ThemePreference.dark.value, reminderTime = 1_000L, avatarData = byteArrayOf(1, 2, 3, -1))
        val text = json.encodeToString(UserSettings.serializer(), settings)
        val back = json.decodeFromString(UserSettings.serializer(), text)
        assertEquals(settings, back)
        // the avatar is stored as one Base64 string; a stored array of numbers still reads
        assertEquals(true, text.contains("\"avatarData\":\"AQID/w==\""))
        val fromArray = json.decodeFromString(UserSettings.serializer(), text.replace("\"AQID/w==\"", "[1,2,3,255]"))
        assertEquals(settings, fromArray)
        assertEquals(TargetWordStyle.underlineBlue, back.targetWordStyleValue)
        assertEquals(ThemePreference.dark, back.themePreferenceValue)
        // an unknown stored theme resolves to system
        assertEquals(ThemePreference.system, back.copy(themePreference = "sepia").themePreferenceValue)
    }

    @Test
    fun enumsUseTheirSerialNames() {
        // Camel-case enum constants are written as snake_case strings, and those same strings
        // decode back to the constants.
        assertEquals("\"underline_black\"", json.encodeToString(TargetWordStyle.serializer(), TargetWordStyle.underlineBlack))
        assertEquals(SentencePracticeWeakness.wordOrder, json.decodeFromString(SentencePracticeWeakness.serializer(), "\"word_order\""))
        // The serial name equals the class's qualified name, which is kotlinx.serialization's
        // default.
        assertEquals("com.evvetec.app.model.PlanStatus", PlanStatus.serializer().descriptor.serialName)
    }

    @Test
    fun supportedLanguagesDecodeFromServerFieldNames() {
        val en = """{"code":"en","name":"English","name_native":"English"}"""
        // The body's fields are snake_case (native_languages, name_native, defaults) and must land
        // on the camel-case properties. English appears in both lists.
        val body = """{"native_languages":[{"code":"zh","name":"Chinese","name_native":"中文"},$en],"learning_languages":[$en],
            "defaults":{"native_language":"zh","learning_language":"en"}}"""
        val response = json.decodeFromString(SupportedLanguagesResponse.serializer(), body)
        assertEquals(listOf("zh", "en"), response.nativeLanguages.map { it.code })
        assertEquals(SupportedLanguage("en", "English", "English"), response.learningLanguages.single())
        assertEquals(LanguageDefaults("zh", "en"), response.defaults)
        assertEquals("com.evvetec.app.model.SupportedLanguagesResponse", SupportedLanguagesResponse.serializer().descriptor.serialName)
    }

    @Test
    fun learningPlanRoundTripKeepsStages() {
        // One active stage with its book id, plus both timestamps, must survive encode and decode
        // unchanged.
        val stage = LearningStage(stageIndex = 0, title = "Basics", weekRange = "1-2", outcomes = listOf("greet"), wordCount = 30,
            scenarioCode = "travel", scenarioDescription = null, statusRaw = StageStatus.active.value, wordBookId = "b1")
        val plan = LearningPlan(goalText = "Travel", goalStatement = "Talk abroad", durationRaw = "short", language = "en",
            statusRaw = PlanStatus.active.value, isActive = true, totalWordCount = 30, totalWeeks = 2, currentStageIndex = 0,
            createdAt = 1_000L, updatedAt = 2_000L, stages = listOf(stage))
        val back = json.decodeFromString(LearningPlan.serializer(), json.encodeToString(LearningPlan.serializer(), plan))
        assertEquals(plan, back)
    }
}
