/*
 * Bundles many small UI and serialization actions into one zero-argument function object. The
 * integer kind picks the branch, and the untyped slots first and second carry that branch's
 * inputs, which are cast to the types it needs. Most branches are tap handlers that record an
 * analytics event, update a Compose state, persist a setting, play a haptic or move the navigation
 * stack, and then return Unit. Kinds 1 and 2 return a serializer's descriptor, and kind 6 returns
 * a map from JSON alternative names to element indices. Between calls the object keeps only its
 * three constructor values, so invoking it again repeats the same action.
 */
package app.practice

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import app.billing.Platform
import app.billing.PlatformProvider as PlatformInfo
import app.billing.openInBrowser
import app.compat.VibratorHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.state.ReadObserver
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException as SerializationFailure
import kotlinx.serialization.descriptors.SerialDescriptor as TypeDescriptor
import kotlinx.serialization.descriptors.SerialKind as StructureKinds
import kotlinx.serialization.json.JsonNames as JsonAlternativeNames
import app.vibration.VibrationFactory as OneShotEffects
import androidx.compose.ui.platform.SoftwareKeyboardController as TextInputSession
import app.json.JsonFormat
import app.lambda.PreferenceCoroutine
import app.model.LearningPlan
import app.model.OnboardingCard
import app.model.WordBook
import app.nav.NavStack
import app.nav.PlanDisplay as PlanRoute
import app.nav.StateUpdater as PlanUpdate
import app.onboarding.OnboardingCompletionData
import app.onboarding.OnboardingLanguageOption
import app.service.AnalyticsTracker
import app.service.PaywallManager
import app.service.AnalyticsEvent as PaywallSource
import app.service.AppScope
import app.service.PlanRepository as PlanSync
import app.service.SessionManager
import app.service.TextToSpeechManager
import app.demo.findLearningPlan
import app.demo.learningPlans
import app.demo.updateLearningPlan
import app.demo.updateUserSettings
import app.demo.UserPrefs
import app.tasks.SuspendTaskLambda
import app.compose.lambda.AppSuspendLambda
import app.theme.ThemeManager
import app.ui3.StyleInput
import m.HashUtils as AnalyticsHelpers
import app.util.ScatterValueSet
import com.evvetec.app.model.PlanDuration
import com.evvetec.app.model.SwipePreference
import com.evvetec.app.model.TargetWordStyle
import com.evvetec.app.model.ThemePreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing is checked at construction, so a wrong kind or argument type only shows up as a
 * ClassCastException when invoke runs. Kinds 0 to 23 have their own branches, and every other
 * value, negatives included, reaches the theme branch.
 */
class DispatchAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    /**
     * Casts to generic types such as (Any?) -> Any? or MutableState<Any?> check only the raw type
     * at runtime, so a callback expecting a different parameter type fails only once it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Predefined vibration effect id: 2 on API 29+, else 0
        var effect = 2
        return when (kind) {
            // The callback receives only the token's text; isWord and wordIndex are not passed on.
            0 -> {
                (first as (Any?) -> Any?).invoke((second as FavWordToken).text)
                Unit
            }
            1 -> {
                // EnumSerializer's lazy descriptor: its values and overridden descriptor are private
                // in the library, so the serializer's public descriptor stands for them.
                (first as KSerializer<*>).descriptor
            }
            // Unlike kind 1, this branch reads the serializer from second and ignores first, so
            // callers must put it in the second slot.
            2 -> {
                // A marked enum serializer's descriptor (buildSerialDescriptor over its elements): the
                // serializer's public descriptor.
                (second as KSerializer<*>).descriptor
            }
            // The completion event is recorded before onDone runs, and the accepted-challenge flag
            // is its only property.
            3 -> {
                val data = first as OnboardingCompletionData
                val onDone = second as () -> Any?
                AnalyticsTracker.track(
                    "onboarding_completion_done_tapped",
                    mapOf("accepted_challenge" to data.acceptedChallenge),
                )
                onDone.invoke()
                Unit
            }
            4 -> {
                (first as (Any?) -> Any?).invoke((second as OnboardingLanguageOption).code)
                Unit
            }
            // Speaks the card's target word, with second supplying the value passed as lang.
            5 -> {
                val context = first as OnboardingCard
                val text = second as String
                TextToSpeechManager.speak(context.targetWord, lang = text)
                Unit
            }
            // Builds a map from each JSON alternative name to the index of the element that
            // declares it, and rejects a name that is declared twice. For example, if element 0
            // "id" has @JsonNames("uid", "user_id") and element 1 "name" has @JsonNames("uid"),
            // the map first gets uid→0 and user_id→0. Element 1 then throws "The suggested name
            // 'uid' for property name is already one of the names for property id in …". An enum
            // descriptor says "enum value" instead of "property".
            6 -> {
                val descriptor = first as TypeDescriptor
                val json = second as JsonFormat
                val names = LinkedHashMap<String, Int>()
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonAlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // An element counts only when it carries exactly one JsonNames annotation;
                    // with none, or with two or more, its names are skipped rather than merged.
                    val alternative = (if (matching.size == 1) matching[0] else null) as JsonAlternativeNames?
                    if (alternative != null) {
                        val alternatives: Array<out String>? = alternative.names
                        if (alternatives != null) {
                            for (name in alternatives) {
                                val what = if (descriptor.kind == StructureKinds.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // The check also covers repeats within one element's own list, so
                                // @JsonNames("a", "a") throws and names the same element twice.
                                if (names.containsKey(name)) {
                                    throw SerializationFailure(
                                        "The suggested name '" + name + "' for " + what + " " +
                                            descriptor.getElementName(index) +
                                            " is already one of the names for " + what + " " +
                                            descriptor.getElementName(names.getValue(name)) + " in " + descriptor
                                    )
                                }
                                names[name] = index
                            }
                        }
                    }
                }
                // Returns a shared empty map when no element declares alternatives. Otherwise the
                // LinkedHashMap keeps the names in element order, then in annotation order.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            7 -> {
                // No caller builds this kind, and R8's purchase option type left no other trace: the values are only
                // handed on.
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            8 -> {
                // No caller builds this kind; R8's host and pending change (a library pair, applied
                // with their key, group and value) left no other trace.
                Unit
            }
            9 -> {
                // No caller builds this kind; R8's counter holder and callback (run when the count
                // reads 0) left no other trace.
                Unit
            }
            10 -> {
                val set = first as ScatterValueSet<*>
                val observer = second as ReadObserver<Any?, Any?>
                // ScatterSet.forEach, which R8 inlined over the set's internal slot arrays (not
                // visible from Kotlin), in its public form: every element goes to the observer.
                set.forEach { observer.onRead(it) }
                Unit
            }
            // The state is written before the haptic, so the selection stands even when no
            // vibrator is present or vibrating throws.
            11 -> {
                val duration = first as PlanDuration
                (second as MutableState<Any?>).value = duration
                val sdk = Build.VERSION.SDK_INT
                if (sdk < 29) {
                    effect = 0
                }
                // There are three haptic paths by API level: a predefined effect from API 29, an
                // effect from OneShotEffects from API 26, and the millisecond vibrate(10L) below
                // that. Any exception from the vibrator is caught and dropped.
                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effect))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(OneShotEffects.create(80, 10L))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                    }
                }
                Unit
            }
            // The order is: hide the keyboard, play the haptic, then run onDone. Because vibration
            // errors are caught, onDone is still reached when vibrating fails.
            12 -> {
                val session = first as TextInputSession
                val onDone = second as () -> Any?
                session.hide()
                val sdk = Build.VERSION.SDK_INT
                if (sdk < 29) {
                    effect = 0
                }
                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effect))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(OneShotEffects.create(80, 10L))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                    }
                }
                onDone.invoke()
                Unit
            }
            // A plan with an id pushes that plan's screen; a null plan, or a plan whose id is
            // null, pops the top of the stack instead.
            13 -> {
                val plan = first as LearningPlan?
                val nav = second as NavStack
                var planId: String? = null
                if (plan != null) {
                    planId = plan.id
                }
                if (planId != null) {
                    nav.push(PlanRoute(planId))
                } else {
                    nav.pop()
                }
                Unit
            }
            // Tapping a plan that is already active does nothing at all: no plan updates, sync,
            // event, counter change or haptic.
            14 -> {
                val plan = first as LearningPlan
                val switchCount = second as MutableState<Any?>
                if (!plan.isActive) {
                    val planId = plan.id
                    val replacedNames = ArrayList<String>()
                    // For example, take plans A (active, language es, serverId s1), B (active, fr)
                    // and C (inactive, es), and select C. Only A matches, so s1 is collected and A
                    // gets PlanUpdate(19); B is skipped because its language differs. A null or
                    // zero-length serverId is left out of the list, but that plan is still
                    // updated.
                    for (other in learningPlans.value) {
                        // Deactivate the other active plans of the same group
                        if (other.id != planId && other.isActive && other.language == plan.language) {
                            var name: String? = other.serverId
                            if (name != null) {
                                if (name.length <= 0) {
                                    name = null
                                }
                                if (name != null) {
                                    replacedNames.add(name)
                                }
                            }
                            updateLearningPlan(other.id, PlanUpdate(19) as (LearningPlan) -> Unit)
                        }
                    }
                    updateLearningPlan(planId, PlanUpdate(20) as (LearningPlan) -> Unit)
                    // The plan is looked up again after its own update, so the server id handed to
                    // the sync coroutine comes from the stored copy, or is null if the lookup
                    // finds nothing. launch does not wait, so the event and the counter update run
                    // without awaiting the sync.
                    val updated = findLearningPlan(planId)
                    val updatedName = updated?.serverId
                    (PlanSync.scope.value as CoroutineScope).launch(
                        block = AppSuspendLambda(replacedNames, updatedName, null, 20) as suspend CoroutineScope.() -> Unit
                    )
                    AnalyticsTracker.track("plan_switched", emptyMap<String, Any?>())
                    // switchCount holds a Number that is read as Int and written back incremented,
                    // so 2 becomes 3, once per actual switch.
                    switchCount.value = (switchCount.value as Number).toInt() + 1
                    val vibrator = VibratorHolder.vibrator
                    if (vibrator != null) {
                        try {
                            val sdk = Build.VERSION.SDK_INT
                            if (sdk >= 29) {
                                // This haptic passes the literal id 0 rather than effect, and its
                                // fallbacks use 20 ms where kinds 11 and 12 use 10 ms.
                                vibrator.vibrate(VibrationEffect.createPredefined(0))
                            } else if (sdk >= 26) {
                                vibrator.vibrate(OneShotEffects.create(160, 20L))
                            } else {
                                vibrator.vibrate(20L)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                Unit
            }
            15 -> {
                // No caller builds this kind, and R8's option item (whose value the callback took)
                // left no other trace: the item is handed on.
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            16 -> {
                // No caller builds this kind, and R8's menu item (whose value the callback took) left
                // no other trace: the item is handed on.
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            // Only a change of book has effects; picking the already selected book again writes no
            // state, preference or event.
            17 -> {
                val book = first as WordBook
                val selected = second as MutableState<Any?>
                val bookId = book.id
                if (bookId != selected.value as String?) {
                    selected.value = bookId
                    UserPrefs.writeString(bookId, "new_word_custom_book_id")
                    // No caller builds this kind; R8's new-word queue, refreshed here, left no other trace.
                    AnalyticsTracker.track("new_word_book_selected", emptyMap<String, Any?>())
                }
                Unit
            }
            18 -> {
                val nav = first as NavStack
                val word = second as String
                // No caller builds this kind; R8's word route, which replaced the top screen with
                // word, left no other trace.
                Unit
            }
            19 -> {
                (first as (Any?) -> Any?).invoke(second as StyleInput)
                Unit
            }
            // rebind is true when the bound-email state already holds a value, so a null value
            // gives rebind=false. The dialog opens in both cases.
            20 -> {
                val boundEmail = first as State<Any?>
                val showDialog = second as MutableState<Any?>
                AnalyticsTracker.track(
                    "email_bind_entry_tapped",
                    mapOf("rebind" to ((boundEmail.value as String?) != null)),
                )
                showDialog.value = true
                Unit
            }
            // Users without an active subscription go to the generic paywall. With one, the web
            // platform launches SuspendTaskLambda kind 29 on AppScope with the context. Other
            // platforms open the store's subscription page in a browser, built from productId's
            // current value and the app's package name.
            21 -> {
                val context = first as Context
                val productId: State<Any?> = second as MutableState<Any?>
                AnalyticsTracker.track(
                    "manage_subscription_tapped",
                    mapOf("has_access" to SessionManager.hasActiveSubscription()),
                )
                if (SessionManager.hasActiveSubscription()) {
                    if (PlatformInfo.current == Platform.web) {
                        AppScope.launch(block = SuspendTaskLambda(context, null, 29) as suspend CoroutineScope.() -> Unit)
                    } else {
                        openInBrowser("https://play.google.com/store/account/subscriptions?sku=${productId.value as String?}&package=${context.packageName}")
                    }
                } else {
                    PaywallManager.showPaywall(PaywallSource.generic, true)
                }
                Unit
            }
            // The change is logged only when the preference differs from the current one. The
            // state write, the stored setting and the PreferenceCoroutine launch happen on every
            // tap, even when the same preference is chosen again.
            22 -> {
                val preference = first as SwipePreference
                val selected = second as MutableState<Any?>
                if ((selected.value as SwipePreference) != preference) {
                    AnalyticsHelpers.logEvent("preference", preference.value, "swipe_preference_changed")
                }
                selected.value = preference
                // The three settings branches read, modify, write back and persist under the
                // store's lock (updateUserSettings). This keeps their edits from interleaving.
                updateUserSettings { it.swipePreference = preference.value }
                AppScope.launch(block = PreferenceCoroutine(preference, null, 23) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            23 -> {
                val style = first as TargetWordStyle
                val selected = second as MutableState<Any?>
                if ((selected.value as TargetWordStyle) != style) {
                    AnalyticsHelpers.logEvent("style", style.value, "word_style_changed")
                }
                selected.value = style
                updateUserSettings { it.targetWordStyle = style.value }
                AppScope.launch(block = PreferenceCoroutine(style, null, 24) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            else -> {
                // Every kind not matched above, 24 and all negative values included, ends here and
                // is treated as a theme choice.
                val theme = first as ThemePreference
                val selected = second as MutableState<Any?>
                if ((selected.value as ThemePreference) != theme) {
                    AnalyticsHelpers.logEvent("theme", theme.value, "theme_changed")
                }
                selected.value = theme
                updateUserSettings { it.themePreference = theme.value }
                // The theme is applied after the setting is saved and before the coroutine is
                // launched.
                ThemeManager.setTheme(theme.value)
                AppScope.launch(block = PreferenceCoroutine(theme, null, 25) as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
    }
}
