/*
 * Packs five study-screen callbacks into one function class. Each public constructor stores its
 * arguments in six untyped slots along with a kind code, and invoke casts the slots back and runs
 * the matching branch. Kind 0 folds a finished session into DailyStatistics, kind 1 emits word
 * list rows into a LazyListScope, kind 2 registers a lifecycle observer and removes it on dispose,
 * and kind 3 places children in a placement scope. Any other kind, as set by the View constructor,
 * plays word audio. collectMemoryStates supplies kind 0 with per-word states when no session
 * snapshot is given.
 */
package app.study

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import app.audio.playWordAudio
import app.dictionary.WordListItemContent
import app.onboarding.NotificationPermissionObserver
import app.model.DailyStatistics
import app.model.Word
import com.evvetec.app.model.MemoryState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Several study screen callbacks sharing one class; [kind] selects the one that runs. */
class StudyActionFunction private constructor(
    val kind: Int,
    val target: Any?,
    val detail: Any?,
    val extra: Any?,
    val source: Any?,
    val items: Any?,
    val holder: Any?
) : (Any?) -> Any? {

    /**
     * Builds kind 4. Arguments are not stored in parameter order: text goes to detail and player
     * to extra, matching the casts in the else branch. Any change to a constructor's slot order
     * must be mirrored in invoke.
     */
    constructor(
        view: View,
        text: String,
        player: CoroutineScope,
        playbackState: MutableState<*>,
        playCount: MutableIntState,
        errorState: MutableState<*>
    ) : this(4, view, text, player, playbackState, playCount, errorState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Adds one session's results to the statistics
                val snapshot = target as Metadata?
                val countedIds = detail as Set<String>
                val history = items as List<Metadata>
                val learnedIds = extra as Set<String>
                val report = holder as StudyTimeReportPayload?
                val words = source as State<Map<String, Word>>
                // arg is the statistics object, which is updated in place. This branch falls
                // through to the final return of Unit.
                val stats = arg as DailyStatistics
                if (snapshot != null) {
                    val newWordIds = snapshot.learnedWords
                    val reviewedIds = snapshot.answerCounts
                    var newRemembered = 0
                    var reviewRemembered = 0

                    // Example: answerCounts has a remembered, b remembered and c in another state,
                    // learnedWords holds a, and countedIds is empty. This gives newRemembered 1
                    // and reviewRemembered 1. Ids that are missing from the words map are ignored.
                    for ((key, value) in reviewedIds) {
                        if (value == MemoryState.remembered && key !in countedIds) {
                            if (words.value[key] != null) {
                                if (key in newWordIds) newRemembered++ else reviewRemembered++
                            }
                        }
                    }

                    stats.newWordsLearned += newRemembered
                    stats.wordsReviewed += reviewRemembered

                    var totalReviewed = 0
                    var rememberedCount = 0

                    // This pass counts review words only: anything in learnedWords or skippedWords
                    // is left out, and countedIds is not consulted here.
                    for ((key, state) in reviewedIds) {
                        if (key !in newWordIds && key !in snapshot.skippedWords) {
                            if (words.value[key] != null) {
                                totalReviewed++
                                if (state == MemoryState.remembered) rememberedCount++
                            }
                        }
                    }
                    stats.reviewedTotal += totalReviewed
                    stats.reviewedRemembered += rememberedCount
                } else {
                    // No snapshot: derive the memory states from the history
                    val progressMap = collectMemoryStates(history)
                    for ((key, state) in progressMap) {
                        if (state == MemoryState.remembered && key !in countedIds) {
                            val word = words.value[key]
                            if (word != null) {
                                // With no snapshot, reps decides new versus review. A remembered
                                // word with reps 1 adds to newWordsLearned, while one with reps 3
                                // adds to wordsReviewed.
                                if (word.reps <= 1) {
                                    stats.newWordsLearned++
                                } else {
                                    stats.wordsReviewed++
                                }
                            }
                        }
                    }
                    // Review totals cover every state, not only remembered, but skip words that
                    // are absent from the map or have reps of 1 or less.
                    for ((key, state) in progressMap) {
                        val word = words.value[key]
                        if (word != null && word.reps > 1) {
                            stats.reviewedTotal++
                            if (state == MemoryState.remembered) stats.reviewedRemembered++
                        }
                    }
                }
                // These updates run on both paths: vocabulary grows by the size of learnedIds,
                // study time is added only when a report exists, and each invocation counts one
                // completed session.
                stats.wordsAddedToVocabulary += learnedIds.size
                if (report != null) {
                    stats.totalStudyTimeSeconds += report.durationSeconds
                }
                stats.sessionsCompleted++
            }
            1 -> {
                // Word list content
                val wordList = items as List<Word>
                val onClick = target as (Word) -> Unit
                val onLongClick = detail as (Word) -> Unit
                val selectedState = source as MutableState<*>
                val expandedState = extra as MutableState<*>
                val playingState = holder as MutableState<*>
                val scope = arg as LazyListScope
                val content = WordListItemContent(wordList, onClick as ub.l_2<*, *>, onLongClick as ub.l_2<*, *>,
                    selectedState as y0.u0_2<*>, expandedState as y0.u0_2<*>, playingState as y0.u0_2<*>) as Function4<Any?, Int, Any?, Int, Any?>
                // Rows are keyed by word id, and Compose requires lazy list keys to be unique, so
                // duplicate ids in wordList throw. content is invoked with the current composer
                // and a changed-flag value of 0.
                scope.items(wordList.size, key = { wordList[it].id }) { index -> content(this, index, currentComposer, 0) }
            }
            2 -> {
                // Observes the lifecycle until the effect is disposed
                val owner = target as LifecycleOwner
                val player = detail as CoroutineScope
                val playbackState = source as MutableState<*>
                val listenState = extra as MutableState<*>
                val speechState = items as MutableState<*>
                val resumeCount = holder as MutableIntState
                val scope = arg as DisposableEffectScope
                val observer = NotificationPermissionObserver(player, playbackState as y0.u0_2<*>, listenState as y0.u0_2<*>, speechState as y0.u0_2<*>, resumeCount as y0.b1_2)
                owner.lifecycle.addObserver(observer)
                // The returned DisposableEffectResult pairs each addObserver with one
                // removeObserver when the effect leaves composition or restarts, so observers do
                // not pile up.
                return scope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
            3 -> {
                // Places every child within the measured bounds
                val placeables = target as Array<Placeable>
                val measurables = items as List<Measurable>
                val measureScope = detail as MeasureScope
                val width = extra as Ref.IntRef
                val height = holder as Ref.IntRef
                val policy = source as x.q_2
                val scope = arg as Placeable.PlacementScope
                var index = 0
                // placeables and measurables are walked in parallel by index, so measurables needs
                // at least as many entries as placeables or the lookup throws.
                for (placeable in placeables) {
                    x.o_2.b(scope, placeable, measurables[index], measureScope.layoutDirection, width.element, height.element, policy.a)
                    index++
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 3 lands here. Only the View constructor sets kind 4.
                val view = target as View
                val text = detail as String
                val player = extra as CoroutineScope
                val playbackState = source as MutableState<*>
                val playCount = items as MutableIntState
                val errorState = holder as MutableState<*>
                playWordAudio(view, text, player, playbackState, playCount, errorState, "background", null)
            }
        }
        return Unit
    }

    /**
     * Builds kind 2. listenState goes to extra and playbackState to source, matching the reads in
     * that branch.
     */
    constructor(
        owner: LifecycleOwner,
        player: CoroutineScope,
        playbackState: MutableState<*>,
        listenState: MutableState<*>,
        speechState: MutableState<*>,
        resumeCount: MutableIntState
    ) : this(2, owner, player, listenState, playbackState, speechState, resumeCount)

    /**
     * Builds kind 0. words is stored as MutableState but read back as State, which MutableState
     * extends.
     */
    constructor(
        snapshot: Metadata?,
        countedIds: Set<String>,
        history: List<Metadata>,
        learnedIds: Set<String>,
        report: StudyTimeReportPayload?,
        words: MutableState<Map<String, Word>>
    ) : this(0, snapshot, countedIds, learnedIds, words, history, report)

    /**
     * Builds kind 1. The click handlers occupy target and detail, the list goes to items, and
     * expandedState and selectedState are stored in swapped parameter order.
     */
    constructor(
        wordList: List<Word>,
        onClick: (Word) -> Unit,
        onLongClick: (Word) -> Unit,
        selectedState: MutableState<*>,
        expandedState: MutableState<*>,
        playingState: MutableState<*>
    ) : this(1, onClick, onLongClick, expandedState, selectedState, wordList, playingState)

    /**
     * Builds kind 3. The width and height refs are read through element only at placement time, so
     * later writes to them before placing are seen.
     */
    constructor(
        placeables: Array<Placeable>,
        measurables: List<Measurable>,
        measureScope: MeasureScope,
        width: Ref.IntRef,
        height: Ref.IntRef,
        policy: x.q_2
    ) : this(3, placeables, measureScope, width, policy, measurables, height)
}

/** Each word's weakest memory state over the sessions in history (memoryRank orders them). */
fun collectMemoryStates(history: List<Metadata>): HashMap<String, MemoryState> {
    val map = HashMap<String, MemoryState>()
    for (session in history) {
        for ((id, state) in session.answerCounts) {
            val existing = map[id]
            // A later session replaces the stored state only when it ranks strictly higher by
            // memoryRank. For example, ranks 2 then 1 keep the first, 1 then 2 keep the second,
            // and equal ranks keep the earlier state.
            map[id] = if (existing != null && memoryRank(existing) >= memoryRank(state)) existing else state
        }
    }
    // An empty history yields an empty map.
    return map
}
