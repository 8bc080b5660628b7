/*
 * Keeps the user's native and learning language codes, the language onboarding progress and the
 * supported-language lists as StateFlows, loaded once from UserPrefs and written back to UserPrefs
 * by every setter. Each public accessor and setter calls ensureInitialized first, so the stored
 * values are read before any read or write. The supported list comes from the cached server
 * response, is refreshed by fetchSupportedLanguages, and falls back to a built-in list when
 * nothing else is available. updateLanguagePreference stores codes locally, signals
 * WordbookManager when the target changes, and pushes both codes to the server in the background.
 * A failed push leaves a pending flag in UserPrefs.
 */
package app.service

import app.demo.UserPrefs
import app.model.LanguagePreferenceResponse
import app.model.SupportedLanguage
import app.model.SupportedLanguagesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object LanguageRepository {
    /**
     * Set to true at the start of loadSettingsFromPreferences, before any value is read, so that
     * every later ensureInitialized call returns without reloading.
     */
    @Volatile
    private var initialized = false

    /**
     * The fixed eight-entry list, narrowed by updateAvailableLanguages to the codes the server
     * also supports plus zh. An empty value means nothing has been loaded yet, and the fallback
     * checks below test for exactly that.
     */
    private val _availableLanguages = MutableStateFlow<List<SupportedLanguage>>(emptyList())
    val availableLanguages: StateFlow<List<SupportedLanguage>> = _availableLanguages.asStateFlow()
    /**
     * The server's learning languages from the cached or fetched response, or the built-in entries
     * from resetSupportedLanguagesToDefaults.
     */
    private val _supportedLanguages = MutableStateFlow<List<SupportedLanguage>>(emptyList())
    val supportedLanguages: StateFlow<List<SupportedLanguage>> = _supportedLanguages.asStateFlow()
    /**
     * True only while fetchSupportedLanguages has a request in flight. Its finally block clears
     * the flag after both success and failure.
     */
    private val _isFetchingLanguages = MutableStateFlow(false)
    /**
     * Hardcoded defaults that stay in place until a parsed response replaces them.
     */
    private val _defaultNativeLanguage = MutableStateFlow("zh")
    /** The server's default native language, the onboarding's fallback (SettingsTask). */
    val defaultNativeLanguageCode: StateFlow<String> = _defaultNativeLanguage.asStateFlow()
    private val _defaultLearningLanguage = MutableStateFlow("en")
    val defaultLearningLanguage: StateFlow<String> = _defaultLearningLanguage.asStateFlow()
    /**
     * An empty string means no language is chosen. pushLanguagePreference does not sync while
     * either code is empty.
     */
    private val _nativeLanguageCode = MutableStateFlow("")
    @get:JvmName("getNativeLanguageCodeFlow")
    val nativeLanguageCode: StateFlow<String> = _nativeLanguageCode.asStateFlow()
    private val _targetLanguageCode = MutableStateFlow("")
    @get:JvmName("getTargetLanguageCodeFlow")
    val targetLanguageCode: StateFlow<String> = _targetLanguageCode.asStateFlow()
    private val _languageOnboardingStep = MutableStateFlow(0)
    /** The language onboarding step (2 marks it finished). */
    val setupStep: StateFlow<Int> = _languageOnboardingStep.asStateFlow()
    /** Language onboarding is needed until its step reaches 2, which marks it finished. */
    private val _needsOnboarding = MutableStateFlow(true)
    val needsOnboarding: StateFlow<Boolean> = _needsOnboarding.asStateFlow()
    private val _hasCompletedLanguageSetup = MutableStateFlow(false)
    @JvmField
    val hasCompletedLanguageSetup: StateFlow<Boolean> = _hasCompletedLanguageSetup.asStateFlow()
    private val _hasSelectedInitialWordbooks = MutableStateFlow(false)
    val hasSelectedInitialWordbooks: StateFlow<Boolean> = _hasSelectedInitialWordbooks.asStateFlow()

    @JvmStatic
    @Synchronized
    fun ensureInitialized() {
        if (!initialized) {
            loadSettingsFromPreferences()
        }
    }

    @JvmStatic
    fun getNativeLanguageCode(): String {
        ensureInitialized()
        return _nativeLanguageCode.value
    }

    @JvmStatic
    fun getTargetLanguageCode(): String {
        ensureInitialized()
        return _targetLanguageCode.value
    }

    fun getLearningLanguageCode(): String = getTargetLanguageCode()

    fun targetLanguage(): String = getTargetLanguageCode()

    fun nativeLanguage(): String = getNativeLanguageCode()

    /**
     * Returns null when the target code is empty or missing from the supported list. For example,
     * target "it" with the built-in list gives null, because that list has no "it".
     */
    fun getTargetLanguage(): SupportedLanguage? = _supportedLanguages.value.firstOrNull { it.code == getTargetLanguageCode() }

    private fun loadSettingsFromPreferences() {
        if (initialized) return

        initialized = true
        // Missing keys become an empty string, which is the same as "not chosen".
        _nativeLanguageCode.value = UserPrefs.readString("user_native_language_code") ?: ""
        _targetLanguageCode.value = UserPrefs.readString("user_target_language_code") ?: ""
        _languageOnboardingStep.value = UserPrefs.readInt("language_onboarding_step")
        // Uses the same rule as setLanguageOnboardingStep, so needsOnboarding agrees with the step
        // whichever path set it.
        _needsOnboarding.value = _languageOnboardingStep.value < 2
        _hasCompletedLanguageSetup.value = UserPrefs.readBoolean("has_completed_language_setup")
        _hasSelectedInitialWordbooks.value = UserPrefs.readBoolean("has_selected_initial_wordbooks")
        // This is the response cached by the last successful fetchSupportedLanguages. An
        // unparseable cache is swallowed by runCatching and leaves the flows unchanged.
        UserPrefs.readString("supported_languages_cache_v2")
            ?.let { cached ->
                runCatching {
                    ApiClient.json.decodeFromString(SupportedLanguagesResponse.serializer(), cached)
                }.getOrNull()?.let { response ->
                    _supportedLanguages.value = response.learningLanguages
                    _defaultNativeLanguage.value = response.defaults.nativeLanguage
                    _defaultLearningLanguage.value = response.defaults.learningLanguage
                    updateAvailableLanguages()
                }
            }

        // Runs when there is no cache or it failed to parse. A cached response with an empty
        // learning list still produces [zh] here, because zh is always added, so the built-in list
        // is not applied in that case.
        if (_availableLanguages.value.isEmpty()) {
            resetSupportedLanguagesToDefaults()
        }
    }

    /**
     * The built-in list includes ru and yue, but updateAvailableLanguages never puts those codes
     * in the available list.
     */
    private fun resetSupportedLanguagesToDefaults() {
        _supportedLanguages.value = listOf(
            SupportedLanguage("en", "\u82f1\u8bed", "English"),
            SupportedLanguage("es", "\u897f\u73ed\u7259\u8bed", "Espa\u00f1ol"),
            SupportedLanguage("fr", "\u6cd5\u8bed", "Fran\u00e7ais"),
            SupportedLanguage("de", "\u5fb7\u8bed", "Deutsch"),
            SupportedLanguage("ja", "\u65e5\u8bed", "\u65e5\u672c\u8a9e"),
            SupportedLanguage("ko", "\u97e9\u8bed", "\ud55c\uad6d\uc5b4"),
            SupportedLanguage("ru", "\u4fc4\u8bed", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"),
            SupportedLanguage("yue", "\u7ca4\u8bed", "\u5ee3\u6771\u8a71")
        )
        updateAvailableLanguages()
    }

    /**
     * Worked example: supported {en, ja, ru} keeps {en, ja}, adds zh, and yields zh, en, ja. The
     * output follows the fixed order below, not the server's order, and never contains a code
     * outside these eight.
     */
    private fun updateAvailableLanguages() {
        val deprecatedCodes = setOf("zh", "en", "ja", "ko", "fr", "de", "es", "it")
        val supportedCodes = _supportedLanguages.value.map { it.code }.toSet()

        // 只保留服务端也支持的语言代码
        val filteredDeprecated = deprecatedCodes.filter { it in supportedCodes }.toMutableSet()
        // zh 始终保留在列表中
        filteredDeprecated.add("zh")

        _availableLanguages.value = listOf(
            SupportedLanguage("zh", "\u4e2d\u6587", "\u4e2d\u6587"),
            SupportedLanguage("en", "\u82f1\u8bed", "English"),
            SupportedLanguage("ja", "\u65e5\u8bed", "\u65e5\u672c\u8a9e"),
            SupportedLanguage("ko", "\u97e9\u8bed", "\ud55c\uad6d\uc5b4"),
            SupportedLanguage("es", "\u897f\u73ed\u7259\u8bed", "Espa\u00f1ol"),
            SupportedLanguage("fr", "\u6cd5\u8bed", "Fran\u00e7ais"),
            SupportedLanguage("it", "\u610f\u5927\u5229\u8bed", "Italiano"),
            SupportedLanguage("de", "\u5fb7\u8bed", "Deutsch")
        ).filter { it.code in filteredDeprecated }
    }

    /**
     * writeString and writeInt take the value first and the key second, while writeBoolean takes
     * the key first. Keep this order when adding keys.
     */
    fun setNativeLanguageCode(code: String) {
        ensureInitialized()
        _nativeLanguageCode.value = code
        UserPrefs.writeString(code, "user_native_language_code")
    }

    fun setTargetLanguageCode(code: String) {
        ensureInitialized()
        _targetLanguageCode.value = code
        UserPrefs.writeString(code, "user_target_language_code")
    }

    /**
     * Step 1 leaves needsOnboarding true and step 2 sets it false. The flows change before the
     * value is persisted.
     */
    fun setLanguageOnboardingStep(step: Int) {
        ensureInitialized()
        _languageOnboardingStep.value = step
        _needsOnboarding.value = step < 2
        UserPrefs.writeInt(step, "language_onboarding_step")
    }

    fun setHasCompletedLanguageSetup(value: Boolean) {
        ensureInitialized()
        _hasCompletedLanguageSetup.value = value
        UserPrefs.writeBoolean("has_completed_language_setup", value)
    }

    fun setHasSelectedInitialWordbooks(value: Boolean) {
        ensureInitialized()
        _hasSelectedInitialWordbooks.value = value
        UserPrefs.writeBoolean("has_selected_initial_wordbooks", value)
    }

    fun updateLanguagePreference(
        nativeCode: String? = null,
        targetCode: String? = null
    ) {
        // languageChanged is computed before the setters run. Afterwards getTargetLanguageCode
        // would return the new code and the comparison would always be false. A null argument
        // leaves that code unchanged.
        ensureInitialized()
        val languageChanged = targetCode != null && targetCode != getTargetLanguageCode()

        if (nativeCode != null) setNativeLanguageCode(nativeCode)
        if (targetCode != null) setTargetLanguageCode(targetCode)

        if (languageChanged) {
            // Emitted only when the target actually changes. A native-only change sends no event.
            WordbookManager.languageChangeEvents.p(Unit)
        }

        // Sync to server (fire and forget)
        AppScope.launch {
            pushLanguagePreference()
        }
    }

    suspend fun fetchSupportedLanguages() {
        ensureInitialized()
        // Demo mode makes no request. It only ensures some list exists.
        if (AccountSessionStore.isDemoMode) {
            if (_availableLanguages.value.isEmpty()) {
                resetSupportedLanguagesToDefaults()
            }
            return
        }

        _isFetchingLanguages.value = true
        try {
            val responseText = ApiClient.request(
                "/api/v1/users/languages/supported",
                HttpMethod.GET,
                null,
                null,
                requiresAuth = false
            )
            val response = try {
                // A blank body is parsed as "{}". A decode failure is wrapped in
                // ApiParseException, and the outer catch then handles it like any other failure.
                ApiClient.json.decodeFromString(SupportedLanguagesResponse.serializer(), responseText.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ApiParseException(e)
            }

            // The in-memory lists are updated before caching, so a failed cache write still leaves
            // this run up to date. The cache lets loadSettingsFromPreferences restore the list on
            // the next start.
            _supportedLanguages.value = response.learningLanguages
            _defaultNativeLanguage.value = response.defaults.nativeLanguage
            _defaultLearningLanguage.value = response.defaults.learningLanguage
            updateAvailableLanguages()

            // Cache the result
            val cacheString = runCatching {
                ApiClient.json.encodeToString(SupportedLanguagesResponse.serializer(), response)
            }.getOrNull()
            cacheString?.let {
                UserPrefs.writeString(it, "supported_languages_cache_v2")
            }
        } catch (e: Throwable) {
            // Fall back to the built-in list if nothing is available yet
            if (_availableLanguages.value.isEmpty()) {
                // A failed fetch keeps any list already present. The built-in list is used only
                // when nothing has been loaded.
                resetSupportedLanguagesToDefaults()
            }
        } finally {
            _isFetchingLanguages.value = false
        }
    }

    /**
     * Returns true only when the server reports a complete preference. Without an access token it
     * returns false and changes nothing locally.
     */
    suspend fun fetchLanguagePreference(): Boolean {
        ensureInitialized()
        if (AccountSessionStore.isDemoMode) {
            ensureInitialized()
            // Demo mode reports the locally stored completion flag.
            return _hasCompletedLanguageSetup.value
        }
        if (!ApiClient.hasAccessToken()) return false

        val isSuccess = runCatching {
            val responseText = ApiClient.request(
                "/api/v1/users/me/language-preference",
                HttpMethod.GET,
                null,
                null,
                requiresAuth = true
            )
            val response = try {
                ApiClient.json.decodeFromString(LanguagePreferenceResponse.serializer(), responseText.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ApiParseException(e)
            }

            ensureInitialized()
            val native = response.nativeLanguage
            val target = response.learningLanguage

            // The server's codes are adopted only when isSet is true and both codes are present.
            // Any other reply, including isSet with one code null, clears the local codes and
            // resets every onboarding flag.
            if (response.isSet && native != null && target != null) {
                setNativeLanguageCode(native)
                setTargetLanguageCode(target)
                // Each setter persists its value, so the adopted state survives a restart.
                setLanguageOnboardingStep(2)
                setHasCompletedLanguageSetup(true)
                true
            } else {
                setNativeLanguageCode("")
                setTargetLanguageCode("")
                setLanguageOnboardingStep(0)
                setHasCompletedLanguageSetup(false)
                setHasSelectedInitialWordbooks(false)
                false
            }
        }.getOrDefault(false)

        return isSuccess
    }

    internal suspend fun pushLanguagePreference() {
        ensureInitialized()
        // These early returns (demo mode, no token, an empty code) neither set nor clear the
        // pending flag.
        if (AccountSessionStore.isDemoMode) return
        if (!ApiClient.hasAccessToken()) return

        val native = getNativeLanguageCode()
        val target = getTargetLanguageCode()
        if (native.isEmpty() || target.isEmpty()) return

        val isSuccess = runCatching {
            val responseText = ApiClient.request(
                "/api/v1/users/me/language-preference",
                HttpMethod.PUT,
                mapOf(
                    "native_language" to native,
                    "learning_language" to target
                ),
                null,
                requiresAuth = true
            )
            // The reply is parsed only to check it. The result is discarded, and a parse failure
            // counts as a failed sync.
            try {
                ApiClient.json.decodeFromString(LanguagePreferenceResponse.serializer(), responseText.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ApiParseException(e)
            }
            // Only a fully successful PUT clears the pending flag.
            UserPrefs.remove("language_pref_sync_pending")
            true
        }.getOrDefault(false)

        if (!isSuccess) {
            // This object only writes and removes this flag. Nothing shown here reads it back to
            // retry.
            UserPrefs.writeBoolean("language_pref_sync_pending", true)
        }
    }

    /** updateLanguagePreference as the decompiled Java calls it: defaults bit 1 leaves the native language, bit 2 the target. */
    @JvmStatic
    fun updateLanguagePreference(defaults: Int, nativeCode: String?, targetCode: String?) =
        updateLanguagePreference(if (defaults and 1 != 0) null else nativeCode, if (defaults and 2 != 0) null else targetCode)
}
