/*
 * Stores one user's app preferences, keeping choice-type settings as raw strings and offering
 * typed views that map each string back to its enum. Each raw string defaults to one enum's value.
 * Each typed getter falls back to a fixed choice when the stored string matches no enum value.
 * Equality compares every field, with the avatar bytes compared by content, while the hash uses
 * only id, so settings that are equal always hash alike.
 */
package app.model

import com.evvetec.app.model.HorizontalSwipeMode
import com.evvetec.app.model.SentenceScenario
import com.evvetec.app.model.SwipePreference
import com.evvetec.app.model.TargetWordStyle
import com.evvetec.app.model.ThemePreference
import app.demo.Base64ByteArraySerializer
import app.lessons.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.UserSettings")
data class UserSettings(
	var id: String = IdGenerator.newId(),
	@JvmField var nickname: String = "",
	@Serializable(with = Base64ByteArraySerializer::class) @JvmField var avatarData: ByteArray? = null,
	@JvmField var dailyGoal: Int = 20,
	@JvmField var wordsPerSession: Int = 10,
	var targetWordStyle: String = TargetWordStyle.bold.value,
	var swipePreference: String = SwipePreference.both.value,
	var horizontalSwipeMode: String = HorizontalSwipeMode.examples.value,
	var themePreference: String = ThemePreference.light.value,
	var enableWordBreak: Boolean? = null,
	@JvmField var sentenceScenario: String? = SentenceScenario.general.value,
	@JvmField var customScenarioId: String? = null,
	@JvmField
	var reminderEnabled: Boolean = true,
	@JvmField
	var reminderTime: Long? = null,
	var reviewMultiTargetEnabled: Boolean = true,
	var nativeLanguage: String? = null,
	var targetLanguage: String? = null,
	var hasCompletedLanguageSetup: Boolean? = null,
) {
	/**
	 * Each typed getter scans the enum's values for one whose value equals the stored string. An
	 * unmatched string, such as a misspelled one, yields the fallback instead of an error.
	 */
	val swipePreferenceValue: SwipePreference
		get() = SwipePreference.values().firstOrNull { it.value == this.swipePreference } ?: SwipePreference.both

	/**
	 * An unmatched raw value reads as system here, not as the default stored value, light.
	 */
	val themePreferenceValue: ThemePreference
		get() = ThemePreference.values().firstOrNull { it.value == this.themePreference } ?: ThemePreference.system

	val targetWordStyleValue: TargetWordStyle
		get() = TargetWordStyle.values().firstOrNull { it.value == this.targetWordStyle } ?: TargetWordStyle.bold

	val horizontalSwipeModeValue: HorizontalSwipeMode
		get() = HorizontalSwipeMode.values().firstOrNull { it.value == this.horizontalSwipeMode } ?: HorizontalSwipeMode.examples

	val sentenceScenarioValue: SentenceScenario
		get() {
			// A null scenario and an unmatched one both read as general.
			val raw = this.sentenceScenario ?: return SentenceScenario.general
			return SentenceScenario.values().firstOrNull { it.value == raw } ?: SentenceScenario.general
		}

	/**
	 * Overridden because a data class's generated equals would compare avatarData by reference.
	 * contentEquals treats two null arrays as equal, and a null array and a non-null array as
	 * different.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserSettings) return false
		return id == other.id &&
			nickname == other.nickname &&
			avatarData.contentEquals(other.avatarData) &&
			dailyGoal == other.dailyGoal &&
			wordsPerSession == other.wordsPerSession &&
			targetWordStyle == other.targetWordStyle &&
			swipePreference == other.swipePreference &&
			horizontalSwipeMode == other.horizontalSwipeMode &&
			themePreference == other.themePreference &&
			enableWordBreak == other.enableWordBreak &&
			sentenceScenario == other.sentenceScenario &&
			customScenarioId == other.customScenarioId &&
			reminderEnabled == other.reminderEnabled &&
			reminderTime == other.reminderTime &&
			reviewMultiTargetEnabled == other.reviewMultiTargetEnabled &&
			nativeLanguage == other.nativeLanguage &&
			targetLanguage == other.targetLanguage &&
			hasCompletedLanguageSetup == other.hasCompletedLanguageSetup
	}

	// hashed by id only
	override fun hashCode(): Int = id.hashCode()

	/**
	 * Also lets extensions be declared on UserSettings.Companion.
	 */
	companion object {
		/** A copy of [settings] to change and store (the Java writers call it as UserSettings.copy(settings)). */
		@JvmStatic
		fun copy(settings: UserSettings): UserSettings = settings.copy()
	}
}
