/*
 * Serves as a one-argument callback in one of two unrelated roles, fixed by the constructor used.
 * The answer role normalises typed text and marks the row pending. It then clears, toggles off or
 * stores the row's entry in the shared answer map, ticks and speaks, and can start a word lookup.
 * The paywall role switches the payment channel, reselects a plan from that channel's list and
 * logs the change. Fields hold untyped values that invoke casts back, so each cast must match the
 * constructor that filled the field.
 */
package app.practice

import android.os.Build
import android.os.VibrationEffect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.billing.PaymentChannel

import app.compat.selectDefaultPlan
import app.compat.trackPaywallEventWithExtras
import app.compat.VibratorHolder

import app.share.ActionCoroutine

import app.vibration.VibrationFactory as VibrationEffects

import app.paywall.PaywallEntry as PaywallSource

import app.service.FavoriteSentenceItem
import app.service.LanguageRepository as LanguageSettings
import app.service.AnalyticsEvent as PaywallAnalytics
import app.service.TextToSpeechManager
import app.service.SubscriptionPlan

internal class AnswerSubmitHandler : Function1<Any?, Unit> {
    /**
     * 1 marks the paywall constructor and 0 the answer one; any value other than 0 takes the
     * paywall branch.
     */
    private val variant: Int
    private val primaryList: List<*>
    private val secondaryList: List<*>
    private val subject: Any?
    private val firstStore: Any?
    private val secondStore: Any?
    private val environment: Any?
    private val position: Int

    constructor(
        cardPlans: List<SubscriptionPlan>,
        otherPlans: List<SubscriptionPlan>,
        channelState: MutableState<PaymentChannel>,
        planState: MutableState<SubscriptionPlan?>,
        analytics: PaywallAnalytics,
        source: PaywallSource,
        position: Int,
    ) {
        variant = 1
        primaryList = cardPlans
        secondaryList = otherPlans
        subject = channelState
        firstStore = planState
        secondStore = analytics
        environment = source
        this.position = position
    }

    /**
     * Here position is the row index and secondaryList holds the list of word keys checked before
     * a lookup.
     */
    constructor(
        pendingIndices: SnapshotStateList<Int>,
        index: Int,
        item: FavoriteSentenceItem,
        answerMap: SnapshotStateMap<Int, String>,
        seenKeys: SnapshotStateMap<String, FavoriteLookupResult>,
        config: SnapshotStateList<String>,
        context: CoroutineScope,
    ) {
        variant = 0
        primaryList = pendingIndices
        position = index
        subject = item
        firstStore = answerMap
        secondStore = seenKeys
        secondaryList = config
        environment = context
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                val pendingIndices = primaryList as SnapshotStateList<Int>
                val item = subject as FavoriteSentenceItem
                val language = item.learningLanguage
                val answerMap = firstStore as SnapshotStateMap<Int, String>
                val seenKeys = secondStore as SnapshotStateMap<String, FavoriteLookupResult>
                val config = secondaryList as SnapshotStateList<String>
                val context = environment as CoroutineScope
                // Strips, from both ends only, characters that are not letters or digits or are
                // identifier-ignorable, then lowercases: "  Apple!" becomes "apple", while inner
                // marks as in "don't" stay.
                val text = (argument as String)
                    .trim { Character.isIdentifierIgnorable(it) || !Character.isLetterOrDigit(it) }
                    .lowercase(Locale.ROOT)
                // Input of only punctuation or spaces, such as "?!", records nothing, not even the
                // pending mark.
                if (text.isEmpty()) return
                if (!pendingIndices.contains(position)) pendingIndices.add(position)

                val answer = item.targetWord
                val question = item.targetWordInSentence ?: answer ?: ""
                val questionKey = question.lowercase(Locale.ROOT)
                val answerKey = (answer ?: "").lowercase(Locale.ROOT)

                // Typing the sentence form or the bare word removes the row's stored answer rather
                // than storing it, and speaks it.
                if (text == questionKey || text == answerKey) {
                    answerMap.remove(position)
                    playTick()
                    TextToSpeechManager.speak(text, language)
                    return
                }

                val existing = answerMap[position]
                // Resubmitting the stored text toggles it off: entering "apple" twice leaves no
                // entry and skips speech.
                if (existing == text) {
                    answerMap.remove(position)
                    playTick()
                    return
                }

                answerMap[position] = text
                playTick()
                TextToSpeechManager.speak(text, language)

                // Same text|language format as the keys WordCardBinder2 reads, so "apple" in a
                // given language yields one key that both use.
                val wordKey = "$text|$language"
                // A key already present in seenKeys or in config starts no new lookup.
                val alreadyDone = seenKeys.containsKey(wordKey) || wordKey in config
                if (!alreadyDone) {
                    val nativeLanguage = item.nativeLanguage ?: LanguageSettings.defaultNativeLanguageCode.value
                    // The lookup runs in the given scope; invoke returns without waiting for it.
                    context.launch {
                        ActionCoroutine(
                            text,
                            item,
                            nativeLanguage,
                            seenKeys,
                            wordKey,
                            config,
                        ).invoke(this)
                    }
                }
            }
            else -> {
                val channelState = subject as MutableState<PaymentChannel>
                val planState = firstStore as MutableState<SubscriptionPlan?>
                val analytics = secondStore as PaywallAnalytics
                val source = environment as PaywallSource
                val channel = argument as PaymentChannel
                // Choosing the channel already selected changes no plan and logs no event.
                if (channel != channelState.value) {
                    channelState.value = channel
                    // The card channel takes primaryList; every other channel takes secondaryList.
                    val plans = (if (channel == PaymentChannel.card) primaryList else secondaryList) as List<SubscriptionPlan>
                    planState.value = selectDefaultPlan(plans, planState.value)
                    val params = mapOf("channel" to channel.channelId)
                    trackPaywallEventWithExtras(analytics, source, position, "paywall_channel_selected", params)
                }
            }
        }
    }

    /**
     * Picks the vibration call by SDK level: the predefined tick from 29, a VibrationFactory
     * one-shot from 26 to 28, and a plain 10 ms vibrate below 26. Returns quietly with no vibrator
     * and swallows any Exception from the call.
     */
    private fun playTick() {
        val sdk = Build.VERSION.SDK_INT
        val vibrator = VibratorHolder.vibrator ?: return
        try {
            if (sdk >= 29) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            } else if (sdk >= 26) {
                vibrator.vibrate(VibrationEffects.oneShot(80, 10L))
            } else {
                vibrator.vibrate(10L)
            }
        } catch (e: Exception) {
            // Haptic feedback is optional.
        }
    }
}
