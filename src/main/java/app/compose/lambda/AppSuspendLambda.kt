package app.compose.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import android.os.Build
import android.os.VibrationEffect
import app.battle.BattleCards as BattleSupport
import app.battle.BattleViewModel as BattleSessionViewModel
import app.battle.RecallNotice as UserMessage
import app.battle.SystemNotice as NoticeMessage
import app.compat.LocalizedStrings as Strings
import app.compat.VibratorHolder as Haptics
import app.lessons.IdGenerator as Ids
import app.service.ChallengeApi as BattleApi
import app.vibration.VibrationFactory as VibrationEffects
import app.service.ApiClient
import app.service.ExtractWordsResponse
import app.service.LanguageRepository
import app.service.SentenceGenerator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.service.HttpMethod
import app.service.ApiClient2
import app.service.CancelReason
import app.dictionary.SessionState as WordFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance runs one suspend body picked by `kind`; the constructors fix the kind and what
 * `receiver`, `index`, `argument1` and `argument2` hold for it. Callers build it in R8's coroutine
 * shape (captures..., completion, kind) and launch it as the block; completion is not used.
 */
@Suppress("UNCHECKED_CAST")
class AppSuspendLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val index: Int,
    private val argument1: Any?,
    private val argument2: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(filter: WordFilter, index: Int, items: List<*>, onLoadMore: () -> Unit) :
        this(11, filter, index, items, onLoadMore)

    constructor(receiver: Any?, argument1: Any?, argument2: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, receiver, 0, argument1, argument2)

    constructor(argument1: Any?, argument2: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, null, 0, argument1, argument2)

    constructor(argument2: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, null, 0, null, argument2)

    constructor(animation: p.r1_2<*>, state: MutableState<*>) :
        this(16, animation, 0, null, state)

    /**
     * Only kinds 12, 15 and 23 take `input`, as their scope; any kind outside 0 to 28 falls
     * through to the last body.
     */
    override suspend operator fun invoke(input: CoroutineScope): Any? =
        when (kind) {
            0 -> collectAnimationValues()
            1 -> recordCancelledWords()
            2 -> prefetchPronunciation()
            3 -> loadSenseDetails()
            4 -> bringIntoView()
            5 -> loadBitmap()
            6 -> deleteWordList()
            7 -> openReadingText()
            8 -> updatePlanWords()
            9 -> resetAfterDelay()
            10 -> recordManualWords()
            11 -> loadMoreIfNeeded()
            12 -> collectChannelFlow(input as CoroutineScope)
            13 -> runWithCallbacks()
            14 -> sendApplyNotifications()
            15 -> executeImageRequest(input as CoroutineScope)
            16 -> collectAnimationState()
            17 -> loadPainterState()
            18 -> updateTransitionValue()
            19 -> extractWordsFromFile()
            20 -> pausePlans()
            21 -> emitInteraction()
            22 -> emitReleaseInteraction()
            23 -> followState(input as CoroutineScope)
            24 -> collectIntoState()
            25 -> releaseAfterDelay()
            26 -> resetProgress()
            27 -> recallBattleWord()
            28 -> joinBattle()
            else -> startBattle()
        }

    private suspend fun collectAnimationValues(): Any? {
        // snapshotFlow(SnapshotReader(animation, 0)).collect(CollectorAdapter(0, ValueCollector(animation,
        // argument1 as SnapshotStateMap, argument2 as m.d0_2, 0))): a Transition's value collector whose R8 lambdas
        // left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun recordCancelledWords(): Any? {
        for ((word, items) in argument2 as Map<String, List<*>>) {
            // A failed word does not stop the remaining ones from being recorded.
            try {
                ApiClient.deleteWords(word, items as List<String>, CancelReason.newWordCancel)
            } catch (e: Throwable) {
            }
        }
        return Unit
    }

    private suspend fun prefetchPronunciation(): Any? {
        // A pronunciation prefetch 220 ms after a study card asked for it (StudyViewModel.prefetchAttempts/
        // pendingPrefetch/findWord, PronunciationCache.attemptCount/prefetch, at most three attempts a word): those
        // names left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun loadSenseDetails(): Any? {
        // Fills a not yet reached single-sense study card with looked-up details (StudyViewModel.cards/
        // lookupDetails/onCardUpdated/cardsVersion/setPendingLookups, study.Sense): those names left no other trace;
        // nothing constructs this kind.
        return Unit
    }

    private suspend fun bringIntoView(): Any? {
        // Foundation's BringIntoViewResponderNode body (ContentInViewNode.bringChildIntoView over the left-out copies
        // d0.g_2/d0.f_2): its one caller, LoadCoroutine case 1, is that node's own launch, which the real foundation
        // runs itself.
        return Unit
    }

    private suspend fun loadBitmap(): Any? {
        // Loads a bitmap from (Context, File) on the IO dispatcher and hands it to the callback (media.BitmapLoadTask):
        // that name left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun deleteWordList(): Any? {
        // WordListApi.delete((argument1 as WordList).id), a failure ignored: those names left no other trace;
        // nothing constructs this kind.
        (argument2 as MutableState<Boolean>).value = false
        return Unit
    }

    private suspend fun openReadingText(): Any? {
        // Sets the known words of a word list (WordListStore.wordsOf, lowercased with Locale.ROOT) and tracks the
        // reading text (ReadingApi.track(ReadingText.id)): those names left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun updatePlanWords(): Any? {
        // PlanApi.update(dailyGoal, words), then AppNavigator.back() unless the update answered false: those names
        // left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun resetAfterDelay(): Any? {
        // The callback and both state resets run only after 250 ms.
        delay(250L)
        (receiver as () -> Unit).invoke()
        (argument1 as MutableState<Any?>).value = null
        (argument2 as MutableState<Long>).value = 0L
        return Unit
    }

    private suspend fun recordManualWords(): Any? {
        val word = argument1 as String
        val items = argument2 as Set<*>
        try {
            ApiClient.deleteWords(word, items.toList() as List<String>, CancelReason.manual)
        } catch (e: Throwable) {
        }
        return Unit
    }

    /**
     * With 50 items, indexes 40 to 49 trigger; with fewer than 10 items every index triggers, and
     * only under `WordFilter.all`.
     */
    private fun loadMoreIfNeeded(): Any? {
        // Requests the next page once the item is within the last ten of the list.
        if (receiver as WordFilter === WordFilter.all && index >= (argument1 as List<*>).size - 10) {
            (argument2 as () -> Unit).invoke()
        }
        return Unit
    }

    private suspend fun collectChannelFlow(scope: CoroutineScope): Any? {
        // kotlinx.coroutines' ChannelFlow collection (a producer over jc.e_2's capacity and overflow, ATOMIC start,
        // emitAll): internals that only the library's own flows start; nothing constructs this kind.
        return Unit
    }

    private suspend fun runWithCallbacks(): Any? {
        // A library node's start/finish callbacks around its work (m0.k_2.x/y, n0.f_2.a): R8 names that left no
        // other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun sendApplyNotifications(): Any? {
        // Compose UI's global snapshot apply notifications (n2.k1, l1.o_2): R8 names that left no other trace;
        // nothing constructs this kind.
        return Unit
    }

    private suspend fun executeImageRequest(scope: CoroutineScope): Any? {
        // coil's RealImageLoader.execute (async on its coroutine context, ab.q0_2 kind 21): library internals;
        // nothing constructs this kind.
        return Unit
    }

    private suspend fun collectAnimationState(): Any? {
        // snapshotFlow(a2.l0_2(13, transition)).collect(ValueCollector(scope, transition, state)): a Transition's
        // state collector whose R8 lambdas left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun loadPainterState(): Any? {
        // coil's AsyncImagePainter request (o5.*, b6.*, n8.u0_2): library internals; nothing constructs this kind.
        return Unit
    }

    private suspend fun updateTransitionValue(): Any? {
        // SeekableTransitionState's snapshot of its target under its mutex (p.a1_2, p.v1_2): library internals;
        // nothing constructs this kind.
        return Unit
    }

    /** The words of a file, read on the server: the add-words sheet's file import (importFromUri) hands its name, bytes and type. */
    private suspend fun extractWordsFromFile(): Any? {
        val learningLanguage = LanguageRepository.getLearningLanguageCode()
        // An empty learning language falls back to "en".
        val language = if (learningLanguage.length == 0) "en" else learningLanguage
        val fileName = receiver as String
        val bytes = argument1 as ByteArray
        val mediaType = (argument2 as String).toMediaType()
        val body = MultipartBody.Builder("Boundary-" + Ids.newId())
            .setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(mediaType, 0, bytes.size)))
            .addFormDataPart("learning_lang", language)
            .addFormDataPart("native_lang", LanguageRepository.getNativeLanguageCode())
            .build()
        val parsed = ApiClient.postMultipart("/api/v1" + "/ai/extract-words-from-file", body, 300L, ExtractWordsResponse.serializer())
        return parsed.words.map { with(SentenceGenerator) { it.toItem() } }
    }

    /** A plan switch's server side (DispatchAction kind 14): the replaced plans paused, the chosen one resumed. */
    private suspend fun pausePlans(): Any? {
        val resumePlanId = argument2 as String?
        for (planId in argument1 as ArrayList<String>) {
            try {
                ApiClient.sendDiscardingResponse("/api/v1/plans/" + planId + "/pause", HttpMethod.PUT)
            } catch (e: Throwable) {
            }
        }
        if (resumePlanId != null && resumePlanId.length != 0) {
            try {
                ApiClient.sendDiscardingResponse("/api/v1/plans/" + resumePlanId + "/resume", HttpMethod.PUT)
            } catch (e: Throwable) {
            }
        }
        return Unit
    }

    private suspend fun emitInteraction(): Any? {
        (receiver as v.i_2).a(argument1 as androidx.compose.foundation.interaction.PressInteraction.Cancel)
        // (argument2 as fc.m0_2?)?.a(): an R8 name that left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun emitReleaseInteraction(): Any? {
        (receiver as v.i_2).a(argument1 as androidx.compose.foundation.interaction.Interaction)
        // (argument2 as fc.m0_2?)?.a(): an R8 name that left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun followState(scope: CoroutineScope): Any? {
        snapshotFlow(r0.s0(argument1 as androidx.compose.runtime.State<*>, 1) as () -> Any?).collect(
            g0.v0_2(4, argument2 as p.c_2<*, *>, scope) as FlowCollector<Any?>
        )
        return Unit
    }

    private suspend fun collectIntoState(): Any? {
        // Compose runtime's collectAsState body (r4.b_2/r4.c_2 collectors into a ProduceStateScope): R8 names that
        // left no other trace; nothing constructs this kind.
        return Unit
    }

    private suspend fun releaseAfterDelay(): Any? {
        // Waits 100 ms; a failed release is ignored and the owner is still notified.
        delay(100L)
        try {
            s1.s_2.a(argument2 as s1.s_2)
        } catch (e: Throwable) {
        }
        val owner = argument1 as androidx.compose.ui.platform.SoftwareKeyboardController?
        if (owner != null) {
            (owner as n2.h1_2).b()
        }
        return Unit
    }

    private suspend fun resetProgress(): Any? {
        // A failed cancel is ignored; the callback always runs.
        try {
            ApiClient2.cancelQrLogin(argument2 as String)
        } catch (e: Throwable) {
        }
        (argument1 as () -> Unit).invoke()
        return Unit
    }

    private suspend fun recallBattleWord(): Any? {
        val text = argument1 as String
        val viewModel = receiver as BattleSessionViewModel
        val messagesState = viewModel.itemsState
        // `isRecalling` is cleared in the finally block on every path, including failures.
        try {
            try {
                val result = BattleApi.recallMessages(viewModel.session.id)
                val pendingId = argument2 as String
                val position = viewModel.items().indexOfFirst { it.describe() == pendingId }
                // Drops the pending message and everything after it.
                if (position >= 0) {
                    // The list is cut before the recalled text is appended, so it follows the kept ones.
                    messagesState.value = viewModel.items().subList(0, position).toList()
                }
                // The session as it was before the recalled turn: its round, patience, status and goals met.
                viewModel.turnState.intValue = result.round
                viewModel.turnLimitState.intValue = result.roundMax
                viewModel.status.value = result.status
                viewModel.objectivesState.value = viewModel.objectivesState.value.map { it.copy(done = it.text in result.objectives) }
                viewModel.pointsState.intValue = result.patience
                // The recalled text goes back to the input.
                viewModel.inputText.value = text
                messagesState.value = viewModel.items() + UserMessage(Ids.newId(), text)
                // API 29 and above play the predefined tick, 26 to 28 a one-shot effect, older
                // versions the legacy 10 ms vibration.
                val sdk = Build.VERSION.SDK_INT
                // Below API 29 the id stays 0 and is never read.
                val effectId = if (sdk >= 29) VibrationEffect.EFFECT_TICK else 0
                val vibrator = Haptics.vibrator
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationEffects.oneShot(80, 10L))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Throwable) {
                val status = BattleSupport.httpStatusCode(e)
                // A 404 gets its own message; other failures use the error's message or a generic
                // fallback.
                val message = if (status == null || status != 404) {
                    BattleSupport.errorMessage(e) ?: Strings.get("battle.session.recallFailed")
                } else {
                    Strings.get("battle.session.recallNeedsBackend")
                }
                messagesState.value = viewModel.items() + NoticeMessage(Ids.newId(), message, true)
            }
        } finally {
            viewModel.isRecalling = false
        }
        return Unit
    }

    private suspend fun joinBattle(): Any? {
        // BattleApi.join(battleId), BattleRefresh.publish(Unit) on success, then AppNavigator.navigate(BattleRoute(
        // battleId)): those names left no other trace; its one constructor is ThunkAction kind 18, and nothing
        // constructs that kind.
        return Unit
    }

    private suspend fun startBattle(): Any? {
        // BattleRepository.start(receiver, argument1, argument2) as Strings: that name left no other trace, and no
        // caller hands this kind three Strings.
        return Unit
    }

}
