/*
 * Serializable user settings payload with snake_case wire keys mapped onto camel case properties.
 * id and user_id are required and every other field has a default, so partial payloads still
 * decode.
 */
package app.service

/**
 * A missing key takes the constructor default: no daily_goal gives 20, no words_per_session gives
 * 10, no target_word_style gives bold and no reminder_enabled gives true. tts_voices, when
 * present, is a map from string to string.
 */
@kotlinx.serialization.Serializable
data class UserSettingsAPIResponse(
    val id: String,
    @kotlinx.serialization.SerialName(value = "user_id")
    val userId: String,
    val nickname: String = "",
    @kotlinx.serialization.SerialName(value = "avatar_url")
    val avatarUrl: String? = null,
    @kotlinx.serialization.SerialName(value = "daily_goal")
    val dailyGoal: Int = 20,
    @kotlinx.serialization.SerialName(value = "words_per_session")
    val wordsPerSession: Int = 10,
    @kotlinx.serialization.SerialName(value = "target_word_style")
    val targetWordStyle: String = "bold",
    @kotlinx.serialization.SerialName(value = "swipe_preference")
    val swipePreference: String = "both",
    @kotlinx.serialization.SerialName(value = "reminder_enabled")
    val reminderEnabled: Boolean = true,
    @kotlinx.serialization.SerialName(value = "reminder_time")
    val reminderTime: String? = null,
    @kotlinx.serialization.SerialName(value = "native_language")
    val nativeLanguage: String? = null,
    @kotlinx.serialization.SerialName(value = "learning_language")
    val learningLanguage: String? = null,
    @kotlinx.serialization.SerialName(value = "tts_voices")
    val ttsVoices: Map<String, String>? = null,
    @kotlinx.serialization.SerialName(value = "created_at")
    val createdAt: String? = null,
    @kotlinx.serialization.SerialName(value = "updated_at")
    val updatedAt: String? = null
) {
    companion object
}
