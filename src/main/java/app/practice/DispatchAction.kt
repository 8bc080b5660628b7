package app.practice

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import app.atomic.AtomicCounter
import app.billing.Platform
import app.billing.PlatformProvider as PlatformInfo
import app.billing.openInBrowser
import app.billing.PurchaseOption
import app.builders.EnumElementsBuilder
import app.compat.VibratorHolder
import app.compose.state.Callback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.state.PendingChange
import app.compose.state.ReadObserver
import app.compose.state.RecomposeHost
import app.descriptors.DescriptorKinds
import app.descriptors.StructureKinds
import app.descriptors.TypeDescriptor
import app.foundation.PendingCounter
import app.vibration.VibrationFactory as OneShotEffects
import app.input.TextInputSession
import app.json.JsonAlternativeNames
import app.json.JsonFormat
import app.jsonsupport.JsonSupport
import app.lambda.PreferenceCoroutine
import app.lessons.DescriptorBuilders
import app.model.LearningPlan
import app.model.OnboardingCard
import app.model.WordBook
import app.nav.NavStack
import app.nav.PlanDisplay as PlanRoute
import app.nav.StateUpdater as PlanUpdate
import app.nav.WordRoute
import app.onboarding.OnboardingCompletionData
import app.onboarding.OnboardingLanguageOption
import app.serialization.SerializationFailure
import app.serializers.EnumTypeDescriptor
import app.serializers.EnumTypeSerializer
import app.serializers.GeneratedTypeDescriptor
import app.service.AnalyticsTracker
import app.service.MenuItem
import app.service.NewWordQueue
import app.service.OptionItem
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
 * Runs one UI action chosen by kind, casting first and second to that kind's types. A mismatched
 * pair throws ClassCastException only when invoked. Any kind above 23 takes the theme branch.
 */
class DispatchAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Predefined vibration effect id: 2 on API 29+, else 0
        var effect = 2
        return when (kind) {
            0 -> {
                (first as (Any?) -> Any?).invoke((second as FavWordToken).text)
                Unit
            }
            1 -> {
                val serializer = first as EnumTypeSerializer
                val serialName = second as String
                // A custom descriptor is used when present. Otherwise one element per enum value
                // is built on every call, in the order of values, and nothing is stored back.
                var descriptor: GeneratedTypeDescriptor? = serializer.customDescriptor
                if (descriptor == null) {
                    val values = serializer.values
                    val enumDescriptor = EnumTypeDescriptor(serialName, values.size)
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                    descriptor = enumDescriptor
                }
                descriptor
            }
            2 -> {
                val serialName = first as String
                val serializer = second as EnumTypeSerializer
                DescriptorBuilders.build(
                    serialName,
                    DescriptorKinds.ENUM,
                    arrayOf<TypeDescriptor>(),
                    EnumElementsBuilder(16, serializer),
                )
            }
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
            5 -> {
                val context = first as OnboardingCard
                val text = second as String
                TextToSpeechManager.speak(context.targetWord, lang = text)
                Unit
            }
            6 -> {
                val descriptor = first as TypeDescriptor
                val json = second as JsonFormat
                val names = LinkedHashMap<String, Int>()
                // Validation runs before any name is gathered, so a failure there throws with no
                // map built.
                JsonSupport.validate(descriptor, json)
                val count = descriptor.elementCount
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonAlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // A name counts only when an element carries exactly one JsonAlternativeNames
                    // annotation. Zero or several such annotations add nothing.
                    val alternative = (if (matching.size == 1) matching[0] else null) as JsonAlternativeNames?
                    if (alternative != null) {
                        val alternatives: Array<String>? = alternative.names
                        if (alternatives != null) {
                            for (name in alternatives) {
                                val what = if (descriptor.kind == StructureKinds.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already seen throws, whether it came from another element
                                // or from the same element's list. The message names both
                                // elements.
                                if (names.containsKey(name)) {
                                    throw SerializationFailure(
                                        "The suggested name '" + name + "' for " + what + " " +
                                            descriptor.elementName(index) +
                                            " is already one of the names for " + what + " " +
                                            descriptor.elementName(names.getValue(name)) + " in " + descriptor
                                    )
                                }
                                names[name] = index
                            }
                        }
                    }
                }
                // With no alternative names, the shared empty map is returned. Otherwise the map
                // keeps the names in the order they were found.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            7 -> {
                (first as (Any?) -> Any?).invoke(second as PurchaseOption)
                Unit
            }
            8 -> {
                val host = first as RecomposeHost
                val change = second as PendingChange
                host.applyChange(change.key, change.group, change.value, true)
                Unit
            }
            9 -> {
                val pending = first as PendingCounter
                val callback = second as Callback
                // The callback runs only when the counter reads 0. A nonzero count skips it here
                // without retrying.
                if ((pending.counter as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            10 -> {
                val set = first as ScatterValueSet
                val observer = second as ReadObserver
                val elements = set.elements
                val metadata = set.metadata
                // The last group index is metadata.size - 2. With fewer than two longs it is
                // negative, and no element is read.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        // -9187201950435737472L is 0x8080808080808080: skip groups with no full slot
                        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group but the last has 8 slots. The last has 7: when
                            // groupIndex equals lastIndex the inverted difference is -1, and its
                            // top bit gives 1. With lastIndex 3, groups 0 to 2 read 8 slots and
                            // group 3 reads 7.
                            val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Only slots whose low control byte is below 128, with the high
                                // bit clear, are passed to the observer. Bytes with the high bit
                                // set are skipped.
                                if ((0xffL and group) < 128L) {
                                    // The element index is the group times 8 plus the slot. For
                                    // example, group 2, slot 3 reads elements[19].
                                    observer.onRead(elements[(groupIndex shl 3) + slot])
                                }
                                // The shift brings the next slot's control byte into the low 8
                                // bits.
                                group = group shr 8
                            }
                            // Only the last group is short, so reading fewer than 8 slots ends the
                            // scan.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                Unit
            }
            11 -> {
                val duration = first as PlanDuration
                (second as MutableState<Any?>).value = duration
                val sdk = Build.VERSION.SDK_INT
                if (sdk < 29) {
                    effect = 0
                }
                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    // A failing vibration is swallowed, so the steps after it still run.
                    try {
                        // Effect 2 is sent on API 29+. API 26 to 28 goes through OneShotEffects,
                        // and older devices get a plain 10 ms vibration.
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
            12 -> {
                val session = first as TextInputSession
                val onDone = second as () -> Any?
                TextInputSession.dismiss(session)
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
                // onDone runs even if there is no vibrator or vibrating threw.
                onDone.invoke()
                Unit
            }
            13 -> {
                val plan = first as LearningPlan?
                val nav = second as NavStack
                var planId: String? = null
                if (plan != null) {
                    planId = plan.id
                }
                // A null plan, or one with a null id, leads back instead of navigating.
                if (planId != null) {
                    nav.push(PlanRoute(planId))
                } else {
                    nav.pop()
                }
                Unit
            }
            14 -> {
                val plan = first as LearningPlan
                val switchCount = second as MutableState<Any?>
                // An already active plan is left alone: no update, sync, analytics, counter change
                // or haptic.
                if (!plan.isActive) {
                    val planId = plan.id
                    val replacedNames = ArrayList<String>()
                    for (other in learningPlans.value) {
                        // Deactivate the other active plans of the same group
                        if (other.id != planId && other.isActive && other.language == plan.language) {
                            var name: String? = other.goalText
                            if (name != null) {
                                // Empty names are not reported as replaced. A name made only of
                                // spaces still is.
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
                    // The chosen plan is activated only after the other plans of its group have
                    // been updated.
                    updateLearningPlan(planId, PlanUpdate(20) as (LearningPlan) -> Unit)
                    // The plan is looked up again after the update, and its name is what gets
                    // synced. It is null when the plan is not found.
                    val updated = findLearningPlan(planId)
                    val updatedName = updated?.goalText
                    (PlanSync.scope.value as CoroutineScope).launch(
                        block = SuspendTaskLambda(replacedNames, updatedName, null, 20) as suspend CoroutineScope.() -> Unit
                    )
                    AnalyticsTracker.track("plan_switched", emptyMap<String, Any?>())
                    // The counter grows by exactly one per switch.
                    switchCount.value = (switchCount.value as Number).toInt() + 1
                    val vibrator = VibratorHolder.vibrator
                    if (vibrator != null) {
                        try {
                            // This haptic is longer than the 10 ms one used elsewhere: predefined
                            // effect 0, or 20 ms.
                            val sdk = Build.VERSION.SDK_INT
                            if (sdk >= 29) {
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
                (first as (Any?) -> Any?).invoke((second as OptionItem).value)
                Unit
            }
            16 -> {
                (first as (Any?) -> Any?).invoke((second as MenuItem).value)
                Unit
            }
            17 -> {
                val book = first as WordBook
                val selected = second as MutableState<Any?>
                val bookId = book.id
                // Reselecting the current book does nothing: no save, queue refresh or analytics.
                if (bookId != selected.value as String?) {
                    selected.value = bookId
                    UserPrefs.writeString(bookId, "new_word_custom_book_id")
                    NewWordQueue.refresh()
                    AnalyticsTracker.track("new_word_book_selected", emptyMap<String, Any?>())
                }
                Unit
            }
            18 -> {
                val nav = first as NavStack
                val word = second as String
                nav.replace(WordRoute(word))
                Unit
            }
            19 -> {
                (first as (Any?) -> Any?).invoke(second as StyleInput)
                Unit
            }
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
            21 -> {
                val context = first as Context
                val productId: State<Any?> = second as MutableState<Any?>
                AnalyticsTracker.track(
                    "manage_subscription_tapped",
                    mapOf("has_access" to SessionManager.hasActiveSubscription()),
                )
                // Without access the paywall opens. With access, web launches a coroutine and
                // other platforms open subscription management with the current product id, which
                // may be null.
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
            22 -> {
                val preference = first as SwipePreference
                val selected = second as MutableState<Any?>
                // Analytics fire only on a real change. The state update, settings write and
                // coroutine run even when the value is unchanged.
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
                val theme = first as ThemePreference
                val selected = second as MutableState<Any?>
                if ((selected.value as ThemePreference) != theme) {
                    AnalyticsHelpers.logEvent("theme", theme.value, "theme_changed")
                }
                selected.value = theme
                updateUserSettings { it.themePreference = theme.value }
                // The theme is applied only after the new setting is persisted.
                ThemeManager.setTheme(theme.value)
                AppScope.launch(block = PreferenceCoroutine(theme, null, 25) as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
    }
}
