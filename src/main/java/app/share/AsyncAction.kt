@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.battle.BattleViewModel
import app.battle.BattleVoiceMeta
import app.battle.BattleVoicePlayer
import app.battle.SpeechRepository
import app.battle.Message as UserVoiceMessage
import app.battle.VoiceClip
import app.compat.LocalizedStrings
import app.error.FailureKind
import app.dictionary.UriStreamReader
import app.lessons.EmailLoginScreens
import app.lessons.InvitationUi
import app.auth.VerifyStep as EmailLoginStep
import app.auth.LoginEmailMessages
import app.ui3.onDeletionSaved as acceptOffer
import app.ui3.handleDeleteConfirm as continueDeletion
import app.ui3.resolveSubscriptionAction
import app.ui3.setDeletionStep
import app.model.CustomScenario
import app.ui3.PaywallStep
import app.model.Word
import app.model.WordBook
import app.demo.WordBookRepository
import app.demo.WordStore
import app.demo.wordBooks
import app.dictionary.addWordsToWordbook
import app.nav.NavStack
import app.onboarding.OnboardingInitializeResponse
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.ApiClient2
import app.service.AppFailure
import app.service.AudioFileCache
import app.service.DecodingException
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.DeletionFlowConfig
import app.service.Offer
import app.service.PaywallManager
import app.service.AnalyticsEvent as PaywallTrigger
import app.service.ScenarioRepository
import app.service.ServerErrorException
import app.service.SessionManager
import app.service.ShareFullResponse
import app.service.SubscriptionManager
import app.service.SubscriptionRequiredException
import app.service.WordBookSyncService
import app.study.Translation
import app.study.fetchSummary as lookupWord
import androidx.compose.runtime.snapshots.SnapshotStateMap
import coil3.EventListener
import coil3.Image
import coil3.RealImageLoader
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest
import coil3.size.Size
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies started from various screens; [mode] selects which one runs and the
 * remaining properties hold the values it works on.
 */
class AsyncAction(
    private val key: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The form the decompiled Java callers use: R8's (captures, completion, kind) constructor. */
    constructor(key: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(key, first, second, third, fourth, mode)

    /** Mode 17 as QuestionAnswerAction kind 0 builds it: (voice id, session id, seq, loading, duration, completion). */
    constructor(messageId: String, sessionId: String, seq: Int?, loading: MutableState<*>, duration: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(messageId, loading, duration, sessionId, seq, 17)

    /** Mode 2 as ClickActionLambda kind 1 builds it: (words, word book id, saving, the book's words, on done, completion). */
    constructor(words: List<*>, wordbookId: String, saving: MutableState<*>, addedTexts: MutableState<*>, onDone: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(wordbookId, saving, addedTexts, words, onDone, 2)

    /** Mode 25 as BattleActions and PracticeActionLambda build it: (reason, reason detail, flow config, offer, step, completion). */
    constructor(reason: MutableState<*>, reasonDetail: MutableState<*>, config: MutableState<*>, offer: MutableState<*>, step: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(step, reason, reasonDetail, config, offer, 25)

    /** Mode 26 as app.plan.ActionLambda builds it: (scenario id, on saved, previous name, previous description, saving, completion). */
    constructor(scenarioId: String, onSaved: () -> Unit, previousName: String, previousDescription: String, saving: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(scenarioId, saving, onSaved, previousName, previousDescription, 26)


    /**
     * Modes 11 and 15 were started from inside this class (by modes 10 and 16). Any mode other
     * than 0–27 runs saveCustomScenario.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> loadSharedWordbookPreview()
        1 -> lookUpWord()
        2 -> addWords()
        // Nothing constructs modes 10, 16 and 19, and nothing starts the forms that held
        // them (VoiceInputSession, FlagOnceLauncher's mode 1):
        // a word's speech, a battle voice message and the pull-to-refresh. The names they went through
        // (RemoteApi.speech, AudioFileCache.write,
        // VoiceClip.loadWaveform,
        // WordBookSyncService.refreshDueWords/refreshStatistics) left no other trace.
        10, 16, 19 -> Unit
        3 -> deleteWordbook()
        4 -> pickCoverPhoto()
        6 -> bringCursorIntoView()
        7 -> proceedInterceptors()
        8 -> animateSeekableTo()
        11 -> readCachedAudio()
        12 -> collectWithLifecycle(scope)
        13 -> checkEmail()
        14 -> refocusInvitation()
        15 -> attachTranscript()
        17 -> loadVoiceAudio()
        18 -> detectTaps(scope)
        20 -> initializeWordbook()
        22 -> showGeneratingSteps()
        23 -> resetAndAnimate()
        24 -> checkPremiumOffer()
        25 -> showDeleteSaveOffer()
        26 -> saveEditedScenario()
        27 -> saveUsername()
        else -> saveCustomScenario()
    }

    /**
     * Both outcomes clear the loading flag. A failure leaves the preview untouched and uses
     * toString when the message is null.
     */
    private suspend fun loadSharedWordbookPreview() {
        val loading = second as MutableState<Boolean>
        try {
            val preview = ApiClient2.fetchShare(key as String)
            AnalyticsTracker.track(
                "shared_wordbook_preview_viewed",
                mapOf("word_count" to preview.wordCount, "is_available" to preview.isAvailable)
            )
            (first as MutableState<ShareFullResponse?>).value = preview
            loading.value = false
        } catch (e: Throwable) {
            (third as MutableState<FailureKind?>).value = FailureKind.from(e)
            (fourth as MutableState<String?>).value = shareErrorMessage(e)
            loading.value = false
        }
    }

    /**
     * Fills in a word's entry, keeping the part of speech and meaning the user already has. The word
     * leaves the pending list even when the lookup throws or finds nothing.
     */
    private suspend fun lookUpWord() {
        val pending = fourth as SnapshotStateList<String>
        val translations = third as SnapshotStateMap<String, Translation>
        val word = key as String
        try {
            val definition = lookupWord(word, first as String, second as String)
            // A lookup without meanings leaves the map unchanged.
            if (definition != null && definition.definitions.isNotEmpty()) {
                val existing = translations[word]
                // Entries the user already has keep their own part of speech and meaning.
                val meaning = existing?.meaning?.takeIf { it.isNotEmpty() }
                    ?: definition.definitions.joinToString("\uff1b")
                val partOfSpeech = existing?.partOfSpeech?.takeIf { it.isNotEmpty() } ?: definition.partOfSpeech ?: ""
                // The pronunciation always comes from the lookup, even for an existing entry. For
                // example, an existing meaning "x" is kept while the lookup's phonetic replaces the
                // old one.
                translations[word] = Translation(definition.phonetic ?: "", partOfSpeech, meaning)
            }
        } finally {
            pending.remove(word)
        }
    }

    /**
     * The add-words sheet's upload of the words it added to the book (ClickActionLambda kind 1); the words the server
     * does not take are taken out of the book again, and the paywall follows.
     */
    private suspend fun addWords() {
        val onDone = fourth as () -> Unit
        val wordbookId = key as String
        val words = third as ArrayList<Word>
        val failed = addWordsToWordbook(wordbookId, words)
        (first as MutableState<Boolean>).value = false
        if (!failed) {
            AnalyticsTracker.track("words_added", mapOf("count" to words.size, "wordbook_id" to wordbookId))
            onDone()
        } else {
            // Roll back the local changes for words the server did not accept.
            WordBookRepository.updateWordBook(wordbookId) { it.withoutWords(words) }
            // A word is deleted only when no wordbook in the store lists its id any more.
            WordStore.removeWords(words.map { it.id }.filter { wordId -> wordBooks.value.none { wordId in it.wordIds } })
            val addedTexts = second as MutableState<Set<String>>
            // Lowercased with Locale.ROOT, so the match does not depend on the device locale.
            addedTexts.value = addedTexts.value - words.map { it.text.lowercase(Locale.ROOT) }.toSet()
            onDone()
            delay(500)
            PaywallManager.showPaywall(PaywallTrigger.addWord, false)
        }
    }

    /**
     * Any thrown exception counts as a failed delete, and the wordbook is then removed locally with
     * its words. The flag is cleared and the screen popped either way.
     */
    private suspend fun deleteWordbook() {
        val wordbook = fourth as WordBook
        val deleted = runCatching { WordBookSyncService.deleteWordBook(wordbook) }.getOrDefault(false)
        if (deleted) {
            AnalyticsTracker.track("wordbook_deleted", emptyMap<String, Any?>())
        } else {
            app.demo.removeWordBook(key as String, true)
        }
        (first as MutableState<Boolean>).value = false
        (third as NavStack).pop()
    }

    private suspend fun pickCoverPhoto() {
        val bytes = withContext(Dispatchers.IO, UriStreamReader(key as Context, fourth as Uri, null, 0) as suspend CoroutineScope.() -> ByteArray?)
        // A null read leaves all three states and analytics untouched.
        if (bytes != null) {
            (first as MutableState<ByteArray?>).value = bytes
            (second as MutableState<Boolean>).value = true
            (third as MutableState<Any?>).value = null
            AnalyticsTracker.track("wordbook_cover_photo_selected", mapOf("source" to "edit"))
        }
    }

    /**
     * Uses the later end of the selection. At the end of the text, the box of the last character
     * is used; for example, text "abc" with offset 3 uses index 2.
     */
    private suspend fun bringCursorIntoView() {
        val requester = key as BringIntoViewRequester
        val value = first as TextFieldValue
        val textDelegate = (second as LegacyTextFieldState).textDelegate
        val layoutResult = (third as TextLayoutResultProxy).value
        val offsetMapping = fourth as OffsetMapping
        val offset = offsetMapping.originalToTransformed(value.selection.max)
        val rect = if (offset < layoutResult.layoutInput.text.text.length) {
            layoutResult.getBoundingBox(offset)
        } else if (offset != 0) {
            layoutResult.getBoundingBox(offset - 1)
        } else {
            // Empty text: a one pixel wide box as tall as a default line.
            val size = computeSizeForDefaultText(
                textDelegate.style,
                textDelegate.density,
                textDelegate.fontFamilyResolver
            )
            Rect(0f, 0f, 1f, size.height.toFloat())
        }
        requester.bringIntoView(rect)
    }

    private suspend fun proceedInterceptors(): Any? {
        val request = key as ImageRequest
        // Starts at index 0, so every registered interceptor runs in order.
        val chain = RealInterceptorChain(
            request,
            (first as RealImageLoader).components.interceptors,
            0,
            request,
            second as Size,
            third as EventListener,
            (fourth as Image?) != null
        )
        return chain.proceed()
    }

    /**
     * SeekableTransitionState.animateTo's body (its target in third, the state in second), through
     * its public call: the retargeting and frame bookkeeping it does are private to the state.
     */
    private suspend fun animateSeekableTo() {
        (second as SeekableTransitionState<Any?>).animateTo(third)
    }

    /**
     * Returns null when there is no path, no file, or the read throws. Holding AudioFileCache.lock
     * serializes this read with every other holder of that lock.
     */
    private suspend fun readCachedAudio(): ByteArray? {
        val file = AudioFileCache.cacheFile(key as String, third as String, fourth as String?) ?: return null
        return AudioFileCache.lock.withLock {
            try {
                if (file.exists()) file.readBytes() else null
            } catch (e: Throwable) {
                Log.w("WordAudioCache", "read failed: " + file.name, e)
                null
            }
        }
    }

    /**
     * Collection starts each time the lifecycle reaches the given state and is cancelled when it
     * drops below it. Every emitted value goes to the produce scope.
     */
    private suspend fun collectWithLifecycle(scope: CoroutineScope) {
        val produceScope = scope as ProduceStateScope<Any?>
        val lifecycle = first as Lifecycle
        val context = third as CoroutineContext
        val flow = fourth as Flow<Any?>
        lifecycle.repeatOnLifecycle(second as Lifecycle.State) {
            withContext(context) {
                flow.collect { produceScope.value = it }
            }
        }
    }

    /**
     * A null result means the check failed rather than "not registered". It goes back to input
     * with an error, while true or false moves on to confirm.
     */
    private suspend fun checkEmail() {
        val step = first as MutableState<EmailLoginStep>
        val registered = SessionManager.fetchUserInfo(key as String)
        if (registered == null) {
            step.value = EmailLoginStep.Input
            EmailLoginScreens.setValueAndIncrement(
                second as y0.u0_2<Any?>,
                fourth as y0.b1_2,
                LoginEmailMessages.translate("login.email.error.generic")
            )
        } else {
            (third as MutableState<Boolean?>).value = registered
            step.value = EmailLoginStep.Confirm
        }
    }

    /**
     * Waits 1.5 s before clearing the first state and refocusing.
     */
    private suspend fun refocusInvitation() {
        delay(1500)
        (first as MutableState<Any?>).value = null
        InvitationUi.clearCodeInputs(
            key as fc.y_2,
            second as y0.u0_2<Any?>,
            third as SoftwareKeyboardController?,
            fourth as s1.s_2
        )
    }

    /**
     * Transcription changes nothing when it returns null. Otherwise only the matching user voice
     * message is replaced, with its other voice fields kept.
     */
    private suspend fun attachTranscript() {
        val clip = first as VoiceClip
        val transcript = SpeechRepository.assessRepo.assessSpeech(clip.file, key as String, second as String)
        if (transcript != null) {
            val viewModel = third as BattleViewModel
            val messageId = fourth as String
            // The list is rebuilt from the messages present when the transcript arrives.
            viewModel.itemsState.value = viewModel.items().map { message ->
                val voice = (message as? UserVoiceMessage)?.voice
                if (message is UserVoiceMessage && message.id == messageId && voice != null) {
                    UserVoiceMessage(
                        message.id,
                        message.isMine,
                        message.text,
                        message.translation,
                        BattleVoiceMeta(voice.localFile, voice.duration, voice.samples, transcript, voice.seq, voice.remoteSessionId)
                    )
                } else {
                    message
                }
            }
        }
    }

    private suspend fun loadVoiceAudio() {
        val durationState = second as MutableState<Double>
        val messageId = key as String
        val bytes = withContext(Dispatchers.IO) {
            BattleVoicePlayer.download(third as String, fourth as Int?)
        }
        (first as MutableState<Boolean>).value = false
        if (bytes != null) {
            BattleVoicePlayer.voiceCache[messageId] = bytes
            // A known duration is kept; it is computed from the bytes only while still 0.0.
            if (durationState.value == 0.0) {
                durationState.value = BattleVoicePlayer.getAudioDuration(messageId, bytes)
            }
            BattleVoicePlayer.playVoice(messageId, bytes)
        }
    }

    private suspend fun detectTaps(scope: CoroutineScope) {
        val onPress = second as suspend PressGestureScope.(Offset) -> Unit
        val onTap = third as ((Offset) -> Unit)?
        val pressScope = fourth as PressGestureScopeImpl
        // detectTapGestures' gesture loop, through its public call (its press scope is private to it).
        (first as PointerInputScope).detectTapGestures(onPress = onPress, onTap = onTap)
    }

    /**
     * Both decode and request failures end in the same error message. The loading flag is cleared
     * either way.
     */
    private suspend fun initializeWordbook() {
        try {
            val body = HashMap<String, Any>()
            // Ids are lowercased with Locale.ROOT, and native_language is sent only when
            // non-empty.
            body["dictionary_ids"] = (third as SnapshotStateList<String>).map { it.lowercase(Locale.ROOT) }
            val nativeLangCode = LanguageRepository.getNativeLanguageCode()
            if (nativeLangCode.isNotEmpty()) {
                body["native_language"] = nativeLangCode
            }
            val response = ApiClient.requestRaw(
                "/api/v1/wordbooks/initialize-from-selection",
                HttpMethod.POST,
                body,
                null,
                true
            )
            try {
                ApiClient.json.decodeFromString(
                    OnboardingInitializeResponse.Companion.serializer(),
                    if (response.isBlank()) "{}" else response
                )
            } catch (e: Throwable) {
                throw DecodingException(e)
            }
            (fourth as () -> Unit)()
        } catch (e: Throwable) {
            (first as MutableState<String?>).value = LocalizedStrings.getString("onboarding.wordbook.initFailed")
        }
        (second as MutableState<Boolean>).value = false
    }

    /**
     * Step 1 shows at 0.9 s, then one step every 4.5 s: step 2 at 5.4 s, step 3 at 9.9 s, step 4
     * at 14.4 s. It stops at any check that finds finished set.
     */
    private suspend fun showGeneratingSteps() {
        val stepText = second as MutableState<String>
        val finished = first as MutableState<Boolean>
        val steps = listOf(
            LocalizedStrings.getString("plan.generatingStep1"),
            LocalizedStrings.getString("plan.generatingStep2"),
            LocalizedStrings.getString("plan.generatingStep3"),
            LocalizedStrings.getString("plan.generatingStep4")
        )
        delay(900)
        if (finished.value) {
            return
        }
        stepText.value = steps[0]
        for (step in steps.drop(1)) {
            delay(4500)
            if (finished.value) {
                return
            }
            stepText.value = step
        }
    }

    /**
     * The vocabulary scan's new word list (VocabScanScreenKt: the two lists, then the submitting,
     * chips-shown and opaque flags): clears both lists and all three flags, then sets fourth after
     * 150 ms and third after 300 ms. second stays false.
     */
    private suspend fun resetAndAnimate() {
        (key as SnapshotStateList<*>).clear()
        (first as SnapshotStateList<*>).clear()
        (second as MutableState<Boolean>).value = false
        (third as MutableState<Boolean>).value = false
        (fourth as MutableState<Boolean>).value = false
        delay(150)
        (fourth as MutableState<Boolean>).value = true
        delay(150)
        (third as MutableState<Boolean>).value = true
    }

    private suspend fun checkPremiumOffer() {
        val offer = key as Offer
        // Missing params fall back to default product and plan ids. The loading flag is cleared
        // whether or not the purchase succeeds.
        val productId = offer.params?.get("product_id") as String? ?: "com.evvetec.premium.yearly"
        val selectedPlan = offer.params?.get("offer_id") as String? ?: "firstyear30off"
        val success = SubscriptionManager.requestPromoSignature(productId, selectedPlan)
        (first as MutableState<Boolean>).value = false
        if (success) {
            acceptOffer(
                fourth as () -> Unit,
                second as MutableState<Boolean>,
                third as MutableState<String?>,
                offer.id,
                true,
            )
        }
    }

    private suspend fun showDeleteSaveOffer() {
        val step = key as MutableState<PaywallStep>
        val reason = first as MutableState<String?>
        val config = third as MutableState<DeletionFlowConfig>
        val result = config.resolveSubscriptionAction(reason.value, (second as MutableState<String?>).value)
        // With no offer, deletion continues. A null reason is tracked as an empty string.
        if (result != null) {
            (fourth as MutableState<Offer?>).value = result
            AnalyticsTracker.track("deletion_save_offer_shown", mapOf("reason" to (reason.value ?: ""), "offer" to result.id))
            setDeletionStep(step, PaywallStep.offer)
        } else {
            continueDeletion(config, step)
        }
    }

    /**
     * Every failure is caught. A subscription failure (including HTTP 402) restores the previous
     * texts from third and fourth, and the callback runs as after a save; any other failure skips
     * the callback and is returned as its message for the screen to show. The flag is always
     * lowered.
     */
    private suspend fun saveEditedScenario(): String? {
        val scenarioId = key as String
        var failure: String? = null
        try {
            val scenario = app.demo.findCustomScenario(scenarioId)
            // A scenario missing from the store skips the server call but is still tracked as
            // edited.
            if (scenario != null) {
                val serverId = scenario.serverId
                if (serverId.isNullOrEmpty()) {
                    throw IllegalStateException(LocalizedStrings.getString("scenario.error.notSynced"))
                }
                ScenarioRepository.updateUserScenario(serverId, scenario.name, scenario.scenarioDescription)
            }
            AnalyticsTracker.track("custom_scenario_edited", emptyMap<String, Any?>())
        } catch (e: Throwable) {
            // Over the plan's limit: restore the previous texts and offer the upgrade.
            if (e is SubscriptionRequiredException || e is ServerErrorException && e.code == 402) {
                val previousName = third as String
                val previousDescription = fourth as String
                app.demo.updateCustomScenario(scenarioId) {
                    it.name = previousName
                    it.scenarioDescription = previousDescription
                }
                PaywallManager.showPaywall(PaywallTrigger.customScenarioLimit, true)
            } else {
                failure = e.message ?: e.toString()
            }
        }
        (first as MutableState<Boolean>).value = false
        if (failure == null) (second as () -> Unit)()
        return failure
    }

    /**
     * On failure, the error text and the third flag are set and the screen stays.
     */
    private suspend fun saveUsername() {
        val name = key as String
        val result = SessionManager.updateNickname(name)
        AnalyticsTracker.track("username_updated", mapOf("success" to result, "name_length" to name.length))
        (second as MutableState<Boolean>).value = false
        if (result) {
            // Holding the store's lock keeps the read, copy, write and persist together with respect to
            // other blocks locking the same object.
            synchronized(app.demo.lock) {
                val settings = app.demo.userSettings
                // A copy is changed rather than the held value, so the object already in the flow
                // is not modified in place.
                val updated = settings.value.copy()
                updated.nickname = name
                settings.value = updated
                app.demo.persistAll()
            }
            (first as NavStack).pop()
        } else {
            (third as MutableState<String?>).value = LocalizedStrings.getString("profile.error.saveFailed")
            (fourth as MutableState<Boolean>).value = true
        }
    }

    /**
     * The callback gets the store's current copy of the scenario, or the original if the store has
     * none.
     */
    private suspend fun saveCustomScenario() {
        val scenario = key as CustomScenario
        val id = scenario.id
        ScenarioRepository.syncCachedScenario(id)
        val nameLength = (first as MutableState<String>).value.trim().length
        val descLength = (second as MutableState<String>).value.trim().length
        AnalyticsTracker.track("custom_scenario_created", mapOf("name_length" to nameLength, "desc_length" to descLength))
        (third as MutableState<Boolean>).value = false
        (fourth as (CustomScenario) -> Unit)(app.demo.findCustomScenario(id) ?: scenario)
    }
}

/** A share link's error text: the share's own text when the server answers that it is gone (404, 410), else the error's message. */
internal fun shareErrorMessage(e: Throwable): String =
    if (e is app.service.ServerErrorException && (e.code == 404 || e.code == 410)) LocalizedStrings.getString("import.unavailable")
    else e.message ?: e.toString()
