package app.compose.lambda

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import api.ApiException
import api.ApiRequests
import api.ApiSession
import api.BattleApi
import app.service.ExtractWordsResponse
import api.HttpClient
import api.InvalidResponse
import api.NotSignedIn
import api.PlanApi
import api.ProgressApi
import api.PronunciationCache
import api.ReadingApi
import api.ReadingText
import api.ReviewApi
import api.ReviewSource
import api.WordListApi
import api.WordMapper
import battle.BattleRefresh
import battle.BattleRepository
import battle.BattleSessionViewModel
import battle.BattleSupport
import battle.NoticeMessage
import battle.ResultMessage
import battle.ScoreRow
import battle.UserMessage
import com.evvetec.app.model.MemoryState
import dictionary.WordFilter
import haptics.VibrationEffects
import media.BitmapLoadTask
import navigation.AppNavigator
import navigation.BattleRoute
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import store.WordListStore
import study.Sense
import study.StudyViewModel
import support.Haptics
import app.compat.LocalizedStrings as Strings
import util.Ids
import wordlist.WordList
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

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

    constructor(animation: p.r1_2, state: MutableState<*>) :
        this(16, animation, 0, null, state)

    /**
     * Only kinds 12, 15, 16 and 23 read `input`, as their scope; any kind outside 0 to 28 falls
     * through to starting a battle.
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
            16 -> collectAnimationState(input as y0.k1)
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
        val animation = receiver as p.r1_2
        snapshotFlow(SnapshotReader(animation, 0) as () -> Any?).collect(
            CollectorAdapter(0, ValueCollector(animation, argument1 as l1.v_2, argument2 as m.d0_2, 0)) as FlowCollector<Any?>
        )
        return Unit
    }

    private suspend fun recordCancelledWords(): Any? {
        for ((word, items) in argument2 as Map<String, List<*>>) {
            // A failed word does not stop the remaining ones from being recorded.
            try {
                ReviewApi.record(word, items, ReviewSource.newWordCancel)
            } catch (e: Throwable) {
            }
        }
        return Unit
    }

    private suspend fun prefetchPronunciation(): Any? {
        val viewModel = receiver as StudyViewModel
        val attempts = viewModel.prefetchAttempts
        val pending = viewModel.pendingPrefetch
        val word = argument1 as String
        // Waits 220 ms, then goes on only if the view model is still active and the pending token
        // for the word still equals this call's token; a newer request replaces the token and this
        // one returns.
        delay(220L)
        if (!viewModel.isActive || pending[word] != argument2 as String) {
            return Unit
        }
        pending.remove(word)
        val count = PronunciationCache.attemptCount(3, word)
        attempts[word] = count
        // Once the attempt count passes 2, no further prefetch is made for the word.
        if (count > 2) {
            return Unit
        }
        val entry = StudyViewModel.findWord(word) ?: return Unit
        PronunciationCache.prefetch(entry)
        // The count is refreshed only if the view model is still active after the prefetch.
        if (viewModel.isActive) {
            attempts[word] = PronunciationCache.attemptCount(3, word)
        }
        return Unit
    }

    private suspend fun loadSenseDetails(): Any? {
        val sense = argument1 as Sense
        val viewModel = receiver as StudyViewModel
        val cards = viewModel.cards
        val pendingLookups = viewModel.pendingLookups
        try {
            val details = viewModel.lookupDetails(sense) ?: return Unit
            val cardId = argument2 as String
            val position = cards.indexOfFirst { it.id == cardId }
            // Only cards that have not been reached yet are updated.
            if (position >= 0 && position > viewModel.currentIndex.intValue) {
                val card = cards[position]
                // Cards with more than one sense are left as they are; for single-sense cards
                // every null detail falls back to the card's or sense's current value.
                if (card.senses.size == 1) {
                    val headword = details.headword ?: card.headword
                    val translation = details.translation ?: sense.translation
                    val example = details.example ?: sense.example
                    val exampleTranslation = details.exampleTranslation ?: sense.exampleTranslation
                    cards[position] = card.copy(
                        headword = headword,
                        phonetic = details.phonetic,
                        partOfSpeech = details.partOfSpeech,
                        senses = listOf(
                            Sense(sense.id, sense.translation, translation, example, exampleTranslation, MemoryState.remembered)
                        ),
                        isLoading = false,
                    )
                    viewModel.onCardUpdated(position)
                    // A fresh id changes the version value, so observers see an update even though
                    // the list was changed in place.
                    viewModel.cardsVersion.value = Ids.newId()
                }
            }
        } finally {
            // Runs on every exit, including the early return when no details come back and any
            // exception, so the pending count drops once per started lookup.
            viewModel.setPendingLookups(pendingLookups.intValue - 1)
        }
        return Unit
    }

    private suspend fun bringIntoView(): Any? {
        val node = receiver as d0.g_2
        val container = node.u
        val bounds = d0.f_2(node, argument1 as m2.g1_2, argument2 as h2.d_2)
        val current = bounds.invoke() as t1.b_2?
        if (current != null && !container.Q0(current)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = t.f_2(bounds, continuation)
                val requests = container.z
                val queue = requests.h as a1.f_2
                val target = bounds.invoke() as t1.b_2?
                if (target == null) {
                    continuation.resume(Unit)
                } else {
                    // The cancellation handler is registered before the request is queued, so
                    // cancelling the caller is handled from the moment it waits.
                    continuation.invokeOnCancellation(p.t1_2(22, requests, request) as (Throwable?) -> Unit)
                    run enqueue@{
                        // Scans the queue from the last entry back; the new request goes right
                        // after the first entry whose overlap with it equals the new bounds, and
                        // at the front if none does.
                        for (position in queue.i - 1 downTo 0) {
                            val other = (queue.g[position] as t.f_2).a.invoke() as t1.b_2?
                            if (other != null) {
                                val overlap = target.f(other)
                                if (overlap == target) {
                                    queue.a(position + 1, request)
                                    return@enqueue
                                }
                                if (overlap != other) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    for (step in queue.i - 1..position) {
                                        (queue.g[position] as t.f_2).b.n(cause)
                                    }
                                }
                            }
                        }
                        queue.a(0, request)
                    }
                    if (!container.C) {
                        container.R0(0L)
                    }
                }
            }
        }
        return Unit
    }

    private suspend fun loadBitmap(): Any? {
        // The bitmap is loaded on the IO dispatcher and the callback receives it, possibly null,
        // back on the caller's context.
        val bitmap = withContext(
            Dispatchers.IO,
            BitmapLoadTask(argument1 as Context, argument2 as File, null, 3) as suspend CoroutineScope.() -> Bitmap?
        )
        (receiver as (Bitmap?) -> Unit).invoke(bitmap)
        return Unit
    }

    private suspend fun deleteWordList(): Any? {
        val list = argument1 as WordList
        try {
            // A failed delete is ignored and the flag is reset either way.
            WordListApi.delete(list.id)
        } catch (e: Throwable) {
        }
        (argument2 as MutableState<Boolean>).value = false
        return Unit
    }

    private suspend fun openReadingText(): Any? {
        val list = receiver as WordList?
        val listId = list?.id
        val knownWords = argument2 as MutableState<Set<String>>
        knownWords.value = if (listId != null) {
            // Lowercasing with Locale.ROOT keeps matching independent of the device locale; a null
            // list gives an empty set.
            WordListStore.wordsOf(listId).map { it.text.lowercase(Locale.ROOT) }.toSet()
        } else {
            emptySet()
        }
        ReadingApi.track((argument1 as ReadingText).id)
        return Unit
    }

    private suspend fun updatePlanWords(): Any? {
        // `getOrDefault(true)` makes a failure count as success; a successful update that returns
        // false keeps the screen open.
        val result = runCatching {
            PlanApi.update((PlanApi.preferences.dailyGoal.value as Number).toInt(), argument2 as List<*>)
        }
        // A failed update still leaves the screen.
        if (result.getOrDefault(true)) {
            (argument1 as AppNavigator).back()
        }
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
            ReviewApi.record(word, items.toList(), ReviewSource.manual)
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

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun collectChannelFlow(scope: CoroutineScope): Any? {
        val collector = argument1 as FlowCollector<Any?>
        val channelFlow = argument2 as jc.e_2
        // Channel capacity -3 is OPTIONAL_CHANNEL, which cannot back a real channel, so it becomes
        // -2, Channel.BUFFERED.
        val capacity = if (channelFlow.h == -3) -2 else channelFlow.h
        val channel = Channel<Any?>(capacity, channelFlow.i)
        val producer = hc.o_2(scope.newCoroutineContext(channelFlow.g), channel)
        // ATOMIC start lets the producer body begin even if the scope is cancelled before
        // dispatch.
        producer.l0(CoroutineStart.ATOMIC, producer, ab.q0_2(channelFlow, null, 14))
        ic.t_2.f(collector, producer, true)
        return Unit
    }

    /**
     * `node.y` runs after both success and failure, and the failure is rethrown afterwards; an
     * exception from `node.x` also reaches it.
     */
    private suspend fun runWithCallbacks(): Any? {
        val node = argument1 as m0.k_2
        try {
            val onStart = node.x
            if (onStart != null) {
                (onStart as suspend () -> Any?).invoke()
            }
            (argument2 as n0.f_2).a(node)
        } catch (e: Throwable) {
            (node.y as (suspend () -> Any?)?)?.invoke()
            throw e
        }
        (node.y as (suspend () -> Any?)?)?.invoke()
        return Unit
    }

    private suspend fun sendApplyNotifications(): Any? {
        (argument2 as ReceiveChannel<Unit>).consumeEach {
            n2.k1.b.set(false)
            val hasPendingChanges = synchronized(l1.o_2.c) {
                l1.o_2.j.h?.h() == true
            }
            if (hasPendingChanges) {
                l1.o_2.a()
            }
        }
        return Unit
    }

    private suspend fun executeImageRequest(scope: CoroutineScope): Any? {
        val request = argument2 as b6.h_2
        val imageLoader = argument1 as n5.r_2
        val result = scope.async(
            imageLoader.a.c.value as CoroutineContext,
            block = ab.q0_2(imageLoader, request, null, 21) as suspend CoroutineScope.() -> Any?
        )
        // `await` rethrows any failure of the request coroutine here.
        return result.await()
    }

    private suspend fun collectAnimationState(scope: y0.k1): Any? {
        val animation = receiver as p.r1_2
        snapshotFlow(a2.l0_2(13, animation) as () -> Any?).collect(
            ValueCollector(scope, animation, argument2 as MutableState<Any?>) as FlowCollector<Any?>
        )
        return Unit
    }

    private suspend fun loadPainterState(): Any? {
        val input = argument2 as o5.c_2
        val painter = argument1 as o5.i_2
        val interceptor = painter.w
        if (interceptor != null) {
            val request = o5.i_2.j(painter, input.b, true)
            val state = interceptor.a(input.a, request) as o5.h_2
            o5.i_2.k(painter, state)
            return Unit
        }
        val request = o5.i_2.j(painter, input.b, false)
        val result = input.a.b(request) as b6.k_2
        val state: o5.h_2 = when (result) {
            is b6.q_2 -> o5.g_2(n8.u0_2.a(result.a, result.b.a, painter.v), result)
            is b6.c_2 -> {
                val image = result.a
                o5.e_2(if (image != null) n8.u0_2.a(image, result.b.a, painter.v) else null, result)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        o5.i_2.k(painter, state)
        return Unit
    }

    private suspend fun updateTransitionValue(): Any? {
        val transition = argument2 as p.a1_2
        (p.v1_2.b.value as l1.y_2).c(transition, p.v1_2.a, transition.g)
        val mutex = transition.j
        // The mutex covers copying the value, resuming the waiting continuation and clearing it,
        // so that continuation is resumed at most once; a second resume would throw.
        mutex.lock()
        try {
            transition.d = transition.b.value
            transition.i?.resume(transition.b.value)
            transition.i = null
        } finally {
            mutex.unlock()
        }
        return Unit
    }

    private suspend fun extractWordsFromFile(): Any? {
        val learningLanguage = ApiSession.learningLanguage()
        // An empty learning language falls back to "en".
        val language = if (learningLanguage.length == 0) "en" else learningLanguage
        val fileName = receiver as String
        val bytes = argument1 as ByteArray
        val mediaType = (argument2 as String).toMediaType()
        val body = MultipartBody.Builder("Boundary-" + Ids.newId())
            .setType(MultipartBody.FORM)
            .addPart(MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(mediaType, 0, bytes.size)))
            .addFormDataPart("learning_lang", language)
            .addFormDataPart("native_lang", ApiSession.nativeLanguage())
            .build()
        val builder = Request.Builder()
        builder.url(ApiSession.url("/api/v1" + "/ai/extract-words-from-file"))
        builder.method("POST", body)
        // A missing token throws NotSignedIn before any request is sent.
        val token = ApiSession.accessToken() ?: throw NotSignedIn
        builder.header("Authorization", "Bearer " + token)
        val response = HttpClient.execute(builder.build(), 300L)
        val responseBody = response.body
        if (!response.isSuccessful) {
            throw ApiException(response.code, HttpClient.errorMessage(responseBody))
        }
        // Any decode failure is reported as InvalidResponse and its cause is dropped.
        val parsed = try {
            HttpClient.parser.decode(responseBody, ExtractWordsResponse.serializer()) as ExtractWordsResponse
        } catch (e: Throwable) {
            throw InvalidResponse
        }
        return parsed.words.map { WordMapper.toWord(it) }
    }

    private suspend fun pausePlans(): Any? {
        val resumePlanId = argument2 as String?
        for (planId in argument1 as ArrayList<String>) {
            try {
                ApiRequests.send("/plans/" + planId + "/pause", "PUT")
            } catch (e: Throwable) {
            }
        }
        if (resumePlanId != null && resumePlanId.length != 0) {
            try {
                ApiRequests.send("/plans/" + resumePlanId + "/resume", "PUT")
            } catch (e: Throwable) {
            }
        }
        return Unit
    }

    private suspend fun emitInteraction(): Any? {
        (receiver as v.i_2).a(argument1 as v.j_2)
        (argument2 as fc.m0_2?)?.a()
        return Unit
    }

    private suspend fun emitReleaseInteraction(): Any? {
        (receiver as v.i_2).a(argument1 as v.h_2)
        (argument2 as fc.m0_2?)?.a()
        return Unit
    }

    private suspend fun followState(scope: CoroutineScope): Any? {
        snapshotFlow(r0.s0(argument1 as y0.n2_2, 1) as () -> Any?).collect(
            g0.v0_2(4, argument2 as p.c_2, scope) as FlowCollector<Any?>
        )
        return Unit
    }

    private suspend fun collectIntoState(): Any? {
        val scope = argument2 as y0.k1
        val flow = argument1 as Flow<Any?>
        val context = receiver as CoroutineContext
        // An empty context collects in the caller's context; any other context switches to it for
        // the whole collection.
        if (context == EmptyCoroutineContext) {
            flow.collect(r4.b_2(scope, 0) as FlowCollector<Any?>)
        } else {
            withContext(context, r4.c_2(flow, scope, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    private suspend fun releaseAfterDelay(): Any? {
        // Waits 100 ms; a failed release is ignored and the owner is still notified.
        delay(100L)
        try {
            s1.s_2.a(argument2 as s1.s_2)
        } catch (e: Throwable) {
        }
        val owner = argument1 as n2.d2_2?
        if (owner != null) {
            (owner as n2.h1_2).b()
        }
        return Unit
    }

    private suspend fun resetProgress(): Any? {
        // A failed reset is ignored; the callback always runs.
        try {
            ProgressApi.shared.reset(argument2 as String)
        } catch (e: Throwable) {
        }
        (argument1 as () -> Unit).invoke()
        return Unit
    }

    private suspend fun recallBattleWord(): Any? {
        val text = argument1 as String
        val viewModel = receiver as BattleSessionViewModel
        val messagesState = viewModel.messagesState
        // `isRecalling` is cleared in the finally block on every path, including failures.
        try {
            try {
                val result = BattleApi.recall(viewModel.session.id)
                val pendingId = argument2 as String
                val position = viewModel.messages.indexOfFirst { it.id == pendingId }
                // Drops the pending message and everything after it.
                if (position >= 0) {
                    // The list is cut before the user's message is appended, so the new message
                    // follows the kept ones.
                    messagesState.value = viewModel.messages.subList(0, position).toList()
                }
                val recalled = result.recalled
                val target = result.target
                viewModel.recalled.intValue = recalled
                viewModel.target.intValue = target
                viewModel.status.value = result.status
                viewModel.scores.value = result.players.map { ScoreRow(it.name, it.score) }
                viewModel.score.intValue = result.score
                viewModel.targetReached.value = result.recalled >= target
                viewModel.hasResult = viewModel.messages.any { it is ResultMessage }
                val parts = BattleSupport.splitText(text)
                viewModel.answer.value = parts.answer
                viewModel.hint.value = parts.hint
                messagesState.value = viewModel.messages + UserMessage(Ids.newId(), text)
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
                val status = BattleSupport.httpStatus(e)
                // A 404 gets its own message; other failures use the error's message or a generic
                // fallback.
                val message = if (status == null || status != 404) {
                    BattleSupport.errorMessage(e) ?: Strings.get("battle.session.recallFailed")
                } else {
                    Strings.get("battle.session.recallNeedsBackend")
                }
                messagesState.value = viewModel.messages + NoticeMessage(Ids.newId(), message, true)
            }
        } finally {
            viewModel.isRecalling = false
        }
        return Unit
    }

    private suspend fun joinBattle(): Any? {
        val battleId = argument2 as String
        // Navigation happens even if joining fails; the refresh event is published only on
        // success.
        val result = runCatching { BattleApi.join(battleId) }
        if (result.isSuccess) {
            BattleRefresh.publish(Unit)
        }
        (argument1 as AppNavigator).navigate(BattleRoute(battleId))
        return Unit
    }

    private suspend fun startBattle(): Any? =
        BattleRepository.start(receiver as String, argument1 as String, argument2 as String)
}
