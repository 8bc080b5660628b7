/*
 * Runs one branch chosen by caseIndex, most of them reading a source state and writing a target
 * state: delayed copies and flag flips, flow collections, analytics events, loading a pattern set,
 * and resolving the learning and native language codes. SettingsTask is a suspend function object,
 * so callers launch it like a lambda; its invoke hands off to the run extension. The casts happen
 * per branch, so the caller must pair caseIndex with states of the value types that branch
 * expects.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.home.syncAfterFrame
import app.language.LanguageManager
import app.service.AnalyticsTracker
import app.service.AppUpdateEntry
import app.service.AppUpdater
import app.service.LanguageRepository as LanguageSettings
import app.service.PatternRepository
import app.service.PatternLibrarySnapshot as PatternSet
import app.service.SessionEvents
import app.service.WordbookManager
import app.demo.UserPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale

class SettingsTask(
    val caseIndex: Int,
    val source: MutableState<*>?,
    val target: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor builds case 7, the only branch that reads no source.
     */
    constructor(target: MutableState<*>) : this(7, null, target)

    /** The decompiled callers pass the coroutine's completion (null at creation) second. */
    constructor(caseIndex: Int, completion: kotlin.coroutines.Continuation<*>?, source: MutableState<*>?, target: MutableState<*>) :
        this(caseIndex, source, target)

    /**
     * The scope is unused, and the call suspends for as long as the chosen branch does.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
}

@Suppress("UNCHECKED_CAST")
suspend fun SettingsTask.run() {
    // Any index outside 0–12, including negative ones, falls to the else branch.
    when (caseIndex) {
        0 -> {
            // The casts are unchecked for the value type, so a state holding something else fails
            // only when its value is read or compared.
            val source = this.source as State<String>
            val target = this.target as MutableState<String>
            if (source.value != target.value) {
                delay(350L)
                // The source is read again after the 350 ms wait, so the target receives the
                // latest value rather than the one that was compared.
                target.value = source.value
            }
        }
        1 -> {
            // collect keeps this task suspended while the flow is collected; source must be
            // non-null here, as in cases 2 and 6, or the !! throws.
            SessionEvents.sessionEvents.collect(CounterEmitter(source!! as y0.u0_2<Any?>, target as y0.u0_2<Any?>, 0))
        }
        2 -> {
            SessionEvents.onboardingEvents.collect(CounterEmitter(source!! as y0.u0_2<Any?>, target as y0.u0_2<Any?>, 1))
        }
        3 -> {
            val source = this.source as MutableState<Boolean>
            val target = this.target as MutableState<Boolean>
            if (!source.value) {
                // Setting source first makes a second run during the 3 s wait skip the branch;
                // nothing here sets it back to false.
                source.value = true
                delay(3000L)
                target.value = false
            }
        }
        4 -> {
            val source = this.source as State<Boolean>
            val target = this.target as MutableState<Boolean>
            delay(900L)
            // The check comes after the wait, so a source that turns true within 900 ms stops the
            // flag from being set.
            if (!source.value) {
                target.value = true
            }
        }
        5 -> {
            val source = this.source as State<AppUpdateEntry?>
            val target = this.target as MutableState<Boolean>
            val cur = source.value
            if (cur != null) {
                // cur only gates the branch; the version that is compared comes from
                // AppUpdater.availableUpdate, and both must be non-null.
                val payload = AppUpdater.availableUpdate.value
                if (payload != null) {
                    // An optional update is offered only once per version code.
                    if (!AppUpdater.isUpdateRequired()) {
                        // A failing or missing prefs read counts as 0, so the prompt is skipped
                        // only when a stored code equals the offered one; a required update
                        // bypasses this check.
                        val promptedCode = runCatching {
                            UserPrefs.prefs?.getLong("appUpdate.promptedVersionCode", 0L) ?: 0L
                        }.getOrDefault(0L)
                        if (promptedCode == payload.versionCode) {
                            return
                        }
                    }
                    delay(900L)
                    target.value = true
                }
            }
        }
        6 -> {
            WordbookManager.languageChangeEvents.collect(CounterEmitter(source!! as y0.u0_2<Any?>, target as y0.u0_2<Any?>, 2))
        }
        7 -> {
            val target = this.target as MutableState<PatternSet?>
            target.value = PatternRepository.load(LanguageSettings.getNativeLanguageCode())
        }
        8 -> {
            // Suspends until the next frame callback, then calls syncAfterFrame.
            withFrameNanos { }
            syncAfterFrame(source!!, target)
        }
        9 -> {
            val source = this.source as MutableState<String>
            val target = this.target as MutableState<String>
            LanguageSettings.ensureInitialized()
            LanguageSettings.ensureInitialized()
            // A stored learning code wins once setup is past step 1; otherwise an empty source
            // takes the locale default and a non-empty one is kept.
            if (LanguageSettings.setupStep.value >= 1 && LanguageSettings.getLearningLanguageCode().length > 0) {
                source.value = LanguageSettings.getLearningLanguageCode()
            } else if (source.value.length == 0) {
                // Fall back to the device locale: English only for "en" tags, Chinese otherwise.
                val lang = Locale.getDefault().toLanguageTag()
                // For example "en-US" gives "en", while "fr-FR" or "zh-CN" gives "zh".
                val defaultCode = if (
                    !lang.startsWith("zh") &&
                    lang.startsWith("en")
                ) "en" else "zh"
                source.value = defaultCode
            }
            LanguageSettings.ensureInitialized()
            // The native code follows the same pattern: the stored value from step 2 on, otherwise
            // the repository default when target is empty.
            if (LanguageSettings.setupStep.value >= 2 && LanguageSettings.getNativeLanguageCode().length > 0) {
                target.value = LanguageSettings.getNativeLanguageCode()
            } else if (target.value.length == 0) {
                target.value = LanguageSettings.defaultNativeLanguageCode.value
            }
            val list = LanguageSettings.supportedLanguages.value
            if (target.value.length == 0) {
                // If target is still empty, the first supported language other than source is
                // taken, then the first one of any kind, then ""; with source "en" and list [en,
                // zh] this gives "zh", and with [en] it gives "en".
                val first = list.firstOrNull { it.code != source.value }
                val pick = first?.code
                target.value = if (pick != null) pick else {
                    val f2 = list.firstOrNull()
                    if (f2 != null) f2.code else ""
                }
            }
            LanguageSettings.ensureInitialized()
            if (LanguageSettings.setupStep.value < 2) {
                // Both languages must differ until the native one has been chosen.
                if (target.value == source.value) {
                    // With list [en] and both codes "en", no alternative exists and the two stay
                    // equal.
                    val alt = list.firstOrNull { it.code != source.value }
                    if (alt != null) {
                        target.value = alt.code
                    }
                }
            }
            // The app locale follows the learning code, not the native one.
            LanguageManager.applyLanguage(LanguageManager.normalizeLanguageTag(source.value))
        }
        10 -> {
            val source = this.source as State<Boolean>
            val target = this.target as MutableState<Boolean>
            val ob = source.value
            if (ob && !target.value) {
                // ob is read before the 980 ms wait and not checked again, so the flag is set even
                // if source turns false in the meantime.
                delay(980L)
                target.value = true
            }
        }
        11 -> {
            val source = this.source as State<Boolean>
            val target = this.target as MutableState<Boolean>
            // 120000 ms is two minutes; source is checked only after that wait.
            delay(120000L)
            if (!source.value) {
                target.value = true
            }
        }
        12 -> {
            val source = this.source as State<Number>
            val target = this.target as MutableState<Boolean>
            // Any Number type is accepted and logged as a Double, so an Int 1 is logged as 1.0.
            val scale = source.value
            AnalyticsTracker.track(
                "font_size_settings_viewed",
                mapOf("scale" to scale.toDouble())
            )
            delay(100L)
            target.value = true
        }
        else -> {
            val source = this.source as MutableState<String>
            val target = this.target as MutableState<String>
            AnalyticsTracker.track("learning_language_settings_viewed", emptyMap<String, Any?>())
            // Both states are overwritten with the stored codes, even empty ones, without the
            // fallbacks used in case 9.
            source.value = LanguageSettings.getLearningLanguageCode()
            target.value = LanguageSettings.getNativeLanguageCode()
            LanguageSettings.ensureInitialized()
        }
    }
}
