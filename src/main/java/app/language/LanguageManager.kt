/*
 * Keeps the app's chosen language setting and the language actually shown, as state flows plus a
 * Compose state. saveLanguage records the setting, writes it to preferences when they are set,
 * then calls applyLanguage, which resolves it through normalizeLanguageTag into resolvedLanguage
 * and languageState. languageTag and getLocale read the resolved value, while getSelectedLanguage
 * reads the raw setting.
 */
package app.language

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

object LanguageManager {

    @JvmField val supportedLanguages = listOf(
        "zh-Hans",
        "zh-Hant",
        "en",
        "ja",
        "ko",
        "fr",
        "de",
        "es",
        "vi"
    )

    @JvmField val languageSetting = MutableStateFlow("system")
    val languageSettingFlow = languageSetting.asStateFlow()

    @JvmField val resolvedLanguage = MutableStateFlow("en")
    @JvmField val resolvedLanguageFlow = resolvedLanguage.asStateFlow()

    @JvmField
    val languageState = mutableStateOf("en")

    /**
     * Must be assigned before saveLanguage for a choice to persist; while null, the write is
     * skipped but the in-memory state still changes.
     */
    @JvmField var preferences: SharedPreferences? = null

    /** The device's language, normalized: what the "system" setting resolves to. */
    val systemLanguage = MutableStateFlow(normalizeLanguageTag(Locale.getDefault().toLanguageTag()))

    /** The language the app shows while its setting follows the system. */
    fun defaultLanguage(): String = systemLanguage.value

    // ===== Apply and Save =====

    @JvmStatic fun applyLanguage(languageTag: String) {
        // "system" reads Locale.getDefault() at call time rather than systemLanguage, so a changed
        // device locale is picked up on the next apply.
        val resolved = when (languageTag) {
            "system" -> normalizeLanguageTag(Locale.getDefault().toLanguageTag())
            else -> normalizeLanguageTag(languageTag)
        }
        resolvedLanguage.value = resolved
        languageState.value = resolved
    }

    fun saveLanguage(languageTag: String) {
        // "system" is stored unchanged so the setting keeps following the device instead of
        // freezing to its current language.
        val normalized = if (languageTag == "system" || languageTag in supportedLanguages) {
            languageTag
        } else {
            normalizeLanguageTag(languageTag)
        }
        languageSetting.value = normalized
        preferences?.edit()?.putString("appLanguage", normalized)?.apply()
        applyLanguage(normalized)
    }

    // ===== Selected =====

    @JvmStatic @JvmName("current") fun getSelectedLanguage(): AppLanguage {
        val tag = languageSetting.value
        // Any tag with no AppLanguage entry falls back to En.
        return AppLanguage.all.firstOrNull { it.tag == tag } ?: AppLanguage.En
    }

    val languageTag: String
        get() = resolvedLanguage.value

    @JvmStatic
    fun getLocale(): Locale = toLocale(resolvedLanguage.value)

    @JvmStatic
    fun toLocale(tag: String): Locale {
        // Other tags are bare language codes, so Locale(tag) gives a language-only locale.
        return when (tag) {
            "zh-Hans" -> Locale.SIMPLIFIED_CHINESE
            "zh-Hant" -> Locale.TRADITIONAL_CHINESE
            else -> Locale(tag)
        }
    }

    // ===== Normalization =====

    @JvmStatic
    fun normalizeLanguageTag(rawTag: String?): String {
        val wholeTag = rawTag?.trim().orEmpty()
        // Null or blank input resolves to "en".
        if (wholeTag.isEmpty()) return "en"

        // An exact match keeps the mixed-case forms such as "zh-Hant" that lowercasing below would
        // lose.
        if (wholeTag in supportedLanguages) return wholeTag

        val normalized = wholeTag.replace('_', '-')
        val segments = normalized.split('-')
        val languageCode = segments.firstOrNull()?.lowercase(Locale.ROOT) ?: return "en"

        if (languageCode == "zh") {
            val script = segments.getOrNull(1)?.lowercase(Locale.ROOT)
            // The country is taken from the last segment, so "zh_TW" becomes segments [zh, TW],
            // fails both script checks, and maps to "zh-Hant".
            val country = segments.lastOrNull()?.uppercase(Locale.ROOT)
            return when {
                script == "hant" -> "zh-Hant"
                script == "hans" -> "zh-Hans"
                country == "TW" || country == "HK" || country == "MO" -> "zh-Hant"
                country == "CN" || country == "SG" -> "zh-Hans"
                else -> "zh-Hans"
            }
        }

        // Region is dropped for other languages: "fr-CA" gives "fr", while an unsupported "pt-BR"
        // gives "en".
        if (languageCode in supportedLanguages) return languageCode

        return "en"
    }
}
