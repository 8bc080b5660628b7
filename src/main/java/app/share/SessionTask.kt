/*
 * One class runs several unrelated coroutine bodies, and the integer case chosen by its secondary
 * constructor picks which one invoke runs. Each constructor packs its arguments into the same ten
 * untyped slots. invoke casts those slots back according to the case, so the layout a constructor
 * writes must match what its branch reads. The bodies import a shared wordbook, run a block under
 * a MutatorMutex, restart a battle session, backfill practice words into queues, and look up a
 * dictionary word. Every body except the lock case reports its results by writing into Compose
 * state objects that the caller passed in.
 */
package app.share

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.battle.BattleCards
import app.battle.BattleSessionState
import app.compat.LocalizedStrings
import app.error.FailureKind
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.foundation.MutatorMutex as MutationLock
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.BattleSessionDTO
import app.service.PaywallManager
import app.service.AnalyticsEvent
import app.service.PracticeScope as PracticeQueue
import app.service.SentenceRepository as PracticeService
import app.model.Word
import app.practice2.PracticeScreens
import app.service.SessionManager
import app.service.SubscriptionRequiredException2
import app.service.WordBookSyncService
import app.battle.SpeechRepository
import app.study.formatDefinitions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Several coroutine bodies sharing one class; [caseId] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class SessionTask private constructor(
    private val caseId: Int,
    private var name: String?,
    private var scope: Any?,
    private var target: Any?,
    private var items: Any?,
    private var flag: Any?,
    private var counts: Any?,
    private var statusOut: Any?,
    private var progressOut: Any?,
    private var resultOut: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 5 slot layout: name=word, scope=sourceLanguage, target=targetLanguage,
     * items=definitionCache, flag=cacheKey, counts=phoneticCache, statusOut=queryState,
     * progressOut=definitionState, resultOut=phoneticState; invoke's else branch catches any case
     * outside 0–4, so 5 lands there.
     */
    constructor(
        word: String,
        sourceLanguage: String,
        targetLanguage: String,
        definitionCache: MutableMap<String, String>,
        cacheKey: String,
        phoneticCache: MutableMap<String, String?>,
        queryState: MutableState<String?>,
        definitionState: MutableState<String?>,
        phoneticState: MutableState<String?>
    ) : this(5, word, sourceLanguage, targetLanguage, definitionCache, cacheKey, phoneticCache, queryState, definitionState, phoneticState)

    /**
     * Case 4 keeps page in the flag slot and source in the counts slot, so the field names do not
     * match what they hold here. PracticeSetupTracker builds it in R8's form, with the coroutine's completion last.
     */
    constructor(
        bookId: String,
        fixedQueue: PracticeQueue?,
        words: List<*>,
        source: String,
        queueCounts: MutableState<Map<PracticeQueue, Int>>,
        selectedQueue: MutableState<PracticeQueue?>,
        page: MutableIntState,
        queueWords: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(4, bookId, null, fixedQueue, words, page, source, queueCounts, selectedQueue, queueWords)

    /**
     * Case 0 slot layout: target=failure, items=errorMessage, flag=importedCount,
     * counts=skippedCount, statusOut=importing, progressOut=wordbookName, resultOut=imported;
     * scope stays null.
     */
    constructor(
        shareCode: String,
        importing: MutableState<Boolean>,
        importedCount: MutableIntState,
        skippedCount: MutableIntState,
        wordbookName: MutableState<String?>,
        imported: MutableState<Boolean>,
        failure: MutableState<FailureKind?>,
        errorMessage: MutableState<String?>
    ) : this(0, shareCode, null, failure, errorMessage, importedCount, skippedCount, importing, wordbookName, imported)

    /** Case 0 in the form ImportActionLambda builds it: R8's constructor with the coroutine's completion last. */
    constructor(
        shareCode: String,
        importing: MutableState<Boolean>,
        importedCount: MutableIntState,
        skippedCount: MutableIntState,
        wordbookName: MutableState<String?>,
        imported: MutableState<Boolean>,
        failure: MutableState<FailureKind?>,
        errorMessage: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(shareCode, importing, importedCount, skippedCount, wordbookName, imported, failure, errorMessage)

    /**
     * Case 2 slot layout: target=priority, items=lock, flag=block, counts=receiver; the three
     * output slots stay null.
     */
    constructor(
        priority: MutationPriority,
        lock: MutationLock,
        block: suspend (Any?) -> Any?,
        receiver: Any?
    ) : this(2, null, null, priority, lock, block, receiver, null, null, null)

    /**
     * Case 3 slot layout: name=kind, scope=restart, target=session, items=errorMessage,
     * flag=showPaywall, counts=restarting, statusOut=sessionId, progressOut=title,
     * resultOut=restartedAt.
     */
    constructor(
        restart: suspend () -> BattleSessionDTO,
        kind: String,
        sessionId: MutableState<String?>,
        title: MutableState<String?>,
        restartedAt: MutableState<Long?>,
        session: MutableState<BattleSessionState?>,
        errorMessage: MutableState<String?>,
        showPaywall: MutableState<Boolean>,
        restarting: MutableState<Boolean>
    ) : this(3, kind, restart, session, errorMessage, showPaywall, restarting, sessionId, title, restartedAt)

    /**
     * outerScope is never read; casts are unchecked, so a slot holding the wrong type fails with
     * ClassCastException only where that branch casts it.
     */
    override suspend fun invoke(outerScope: CoroutineScope): Any? {
        // Case 2 returns the block's own result; every other branch returns Unit.
        when (caseId) {
            0 -> {
                // The loading flag is raised before the network call and lowered on both the
                // failure return and the success path below.
                val loading = statusOut as MutableState<Boolean>
                loading.value = true
                try {
                    // Anything thrown from here to the end of the try, including the state writes
                    // and tracking, is handled by the catch.
                    val result = ApiClient2.importShare(name as String)
                    val imported = result.importedCount
                    val skipped = result.skippedCount
                    (flag as MutableIntState).intValue = imported
                    (counts as MutableIntState).intValue = skipped
                    (progressOut as MutableState<String?>).value = result.wordbookName
                    (resultOut as MutableState<Boolean>).value = true
                    AnalyticsTracker.track("shared_wordbook_imported", mapOf(
                        "imported_count" to imported,
                        "skipped_count" to skipped
                    ))
                } catch (error: Throwable) {
                    // A subscription error opens the paywall instead, leaving the failure and
                    // errorMessage states as they were.
                    if (error is SubscriptionRequiredException2) {
                        PaywallManager.showPaywall(AnalyticsEvent.generic, false)
                    } else {
                        (target as MutableState<FailureKind?>).value = FailureKind.from(error)
                        (items as MutableState<String?>).value = shareErrorMessage(error)
                    }
                    // Returning here skips the wordbook sync, which runs only after a finished
                    // import.
                    loading.value = false
                    return Unit
                }
                try {
                    // loading stays true until this sync returns or throws.
                    WordBookSyncService.syncWordBooks()
                } catch (ignored: Throwable) {
                    // A failed refresh does not undo the finished import.
                }
                loading.value = false
                return Unit
            }
            // By MutatorMutex's rule, a caller with equal or higher priority cancels the current
            // holder, so this block can be cancelled by a later mutate call.
            2 -> {
                // MutatorMutex.mutate's body, through its public call (the owner bookkeeping is private to it).
                return (items as MutationLock).mutate(target as MutationPriority) {
                    (flag as suspend (Any?) -> Any?).invoke(counts)
                }
            }
            3 -> {
                // errorMessage and restarting are read once up front because both the catch and
                // the finally use them.
                val errorMessage = items as MutableState<String?>
                val restarting = counts as MutableState<Boolean>
                try {
                    // State is written only after restart returns, in order: id, title, timestamp,
                    // then the session built from the response.
                    val started = (scope as suspend () -> BattleSessionDTO).invoke()
                    (statusOut as MutableState<String?>).value = started.id
                    (progressOut as MutableState<String?>).value = started.title
                    (resultOut as MutableState<Long?>).value = System.currentTimeMillis()
                    (target as MutableState<BattleSessionState?>).value = BattleSessionState(started)
                    AnalyticsTracker.track("battle_session_restarted", mapOf(
                        "session_id" to started.id,
                        "kind" to started.kind,
                        "difficulty" to started.difficulty
                    ))
                } catch (error: Throwable) {
                    // When BattleCards yields no message, the localized restart-failed text is
                    // shown.
                    errorMessage.value = BattleCards.errorMessage(error) ?: LocalizedStrings.getString("battle.session.restartFailed")
                    // For HTTP 429 on kind "challenge" with no active subscription, the message is
                    // cleared and showPaywall is set instead; any other kind or status keeps the
                    // message.
                    if (BattleCards.httpStatusCode(error) == 429 && this.name == "challenge" && !SessionManager.hasActiveSubscription()) {
                        errorMessage.value = null
                        (flag as MutableState<Boolean>).value = true
                    }
                } finally {
                    // restarting is cleared on success and on failure alike; this body never sets
                    // it to true.
                    restarting.value = false
                }
                return Unit
            }
            // Nothing constructs case 1 (a word and sentence prefetch through app.study.DataSource, which no file holds).
            1 -> return Unit
            4 -> {
                // Case 4 reads page from flag and source from counts, unlike the other cases.
                val bookId = name as String
                val selectedQueue = progressOut as MutableState<PracticeQueue?>
                val queueCounts = statusOut as MutableState<Map<PracticeQueue, Int>>
                val words = items as List<*>
                val source = counts as String
                // Any failure counts as nothing added.
                val total = runCatching { PracticeService.backfillWordsFromHistory(words as List<Word>, bookId, source) }.getOrDefault(0)
                // A result of zero, or a failure turned into zero, leaves counts, selection and
                // page untouched.
                if (total > 0) {
                    // Counts are refetched from the server before the selection is checked against
                    // them.
                    queueCounts.value = ApiClient2.countByBucket(bookId)
                    // Reselection happens only when no fixed queue was given; for example, with
                    // counts {A:3, B:0} and B selected, pickNextQueue chooses a new queue, and a
                    // null selection also reads as 0.
                    if (target as PracticeQueue? == null) {
                        if ((queueCounts.value[selectedQueue.value] ?: 0) == 0) {
                            selectedQueue.value = PracticeScreens.pickNextQueue(queueCounts, null)
                        }
                    }
                    (flag as MutableIntState).intValue = 0
                    // This runs after any reselection, so it sees the final selected queue
                    // together with queueWords.
                    PracticeScreens.recordPracticeTime(bookId, selectedQueue, resultOut as MutableState<*>)
                }
                return Unit
            }
            else -> {
                // The caller supplies cacheKey, and it is compared below against the lowercased
                // current query.
                val cacheKey = flag as String
                // The lookup result may be null; definitions and phonetic are both read through
                // safe calls.
                val result = SpeechRepository.dictRepo.lookupWord(name as String, scope as String, target as String)
                // A null result or empty definitions gives the localized query-failed text, which
                // is then cached under cacheKey like a real definition.
                val rawText = result?.definitions?.takeIf { it.isNotEmpty() }?.let { definitions -> formatDefinitions(definitions) } ?: LocalizedStrings.getString("study.queryFailed")
                (items as MutableMap<String, String>)[cacheKey] = rawText
                (counts as MutableMap<String, String?>)[cacheKey] = result?.phonetic
                // Only show the result if it still belongs to the current query.
                if ((statusOut as State<String?>).value?.lowercase() == cacheKey) {
                    (progressOut as MutableState<String?>).value = rawText
                    (resultOut as MutableState<String?>).value = result?.phonetic
                }
                // When the query has moved on, only the caches are updated and the visible states
                // keep their values.
                return Unit
            }
        }
    }
}
