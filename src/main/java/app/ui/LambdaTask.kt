/*
 * Packs eleven UI callbacks into one no-argument function object: cases 0 to 9 plus a default
 * branch, chosen by caseIndex, each reading up to five captured values cast to the types it
 * expects. Invoking it runs the chosen case synchronously. Cases that start asynchronous work set
 * a MutableState flag first and then launch a coroutine, so the flag is already visible when the
 * call returns. The secondary constructors only reorder or retype the captures before delegating
 * to the private one, and two of them fix the case themselves. Every case returns Unit.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import app.compat.VibratorHolder
import app.util.HashUtils
import app.vibration.VibrationFactory as VibratorFactory
import s1.s_2 as FocusHandle
import app.language.LanguageManager
import app.lessons.InvitationUi
import app.model.WordBook
import app.onboarding.OnboardingLanguageOption
import app.onboarding.ExerciseType
import app.onboarding.advanceStep
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardHandle
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.FavoriteSentenceItem
import app.service.LanguageRepository
import app.service.MyInvitationCodeInfo
import app.service.PatternSentenceRow
import app.service.SessionManager
import app.share.ActionCoroutine
import app.share.AsyncAction
import app.share.GuardedLoadTask
import app.study.backgroundScope
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A capture slot means something different in each case, so a value of the wrong runtime type
 * throws ClassCastException only when invoked, not when constructed.
 */
class LambdaTask private constructor(
    val caseIndex: Int,
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?
) : () -> Any? {

    /** The form its callers use (QrLoginKt kind 5, PointerEventHandler kind 8): the captures, then the case. */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        caseIndex: Int
    ) : this(caseIndex, capture0, capture1, capture2, capture3, capture4)

    /**
     * Always builds case 4. The parameter names show which slot each argument fills, so the
     * argument order differs from the slot order.
     */
    constructor(
        capture3: MutableState<Any?>,
        capture0: CoroutineScope,
        capture4: MutableState<Any?>,
        capture1: KeyboardHandle,
        capture2: FocusHandle
    ) : this(4, capture0, capture1, capture2, capture3, capture4)

    /**
     * The locals declared before the when are shared scratch. noParams is the empty analytics map
     * for case 5 and the default branch, match holds case 7's search result, and effectId holds
     * the default branch's vibration effect id.
     */
    override fun invoke(): Any? {
        val noParams = emptyMap<String, Any>()
        var match: Any? = null
        var effectId = 0
        when (caseIndex) {
            0 -> {
                val sentences = capture0 as SnapshotStateList<PatternSentenceRow>
                val language = capture1 as String
                val itemsState = capture3 as MutableState<Any?>
                val loadingState = capture4 as MutableState<Any?>
                val readyState = capture2 as MutableState<Any?>
                val picked: List<PatternSentenceRow>
                // More than 20 rows yields a random 10; otherwise all rows are kept in order. For
                // example, 25 rows give 10 shuffled rows, and 20 rows give all 20.
                if (sentences.size > 20) {
                    val shuffled = sentences.toMutableList()
                    shuffled.shuffle()
                    picked = shuffled.take(10)
                } else {
                    picked = sentences.toList()
                }
                val userLanguage = LanguageRepository.getNativeLanguageCode()
                val limited = picked.take(20)
                val favorites = ArrayList<FavoriteSentenceItem>(limited.size)
                for (row in limited) {
                    val rowId = row.id
                    // seenAt may be null, in which case the item's last argument falls back to the
                    // current time in milliseconds.
                    val createdAt = row.seenAt
                    favorites.add(
                        FavoriteSentenceItem(
                            rowId,
                            rowId,
                            row.text,
                            row.translation,
                            row.word,
                            row.targetWord,
                            null,
                            row.wordDefinition,
                            null,
                            null,
                            null,
                            language,
                            userLanguage,
                            createdAt?.toLong() ?: System.currentTimeMillis()
                        )
                    )
                }
                // No caller builds this case, and R8's session builder over language and these
                // items left no other trace: the items are the session.
                itemsState.value = favorites
                // Reads back the list just stored. With no rows, the loading and ready flags keep
                // their previous values.
                if (!(itemsState.value as List<*>).isEmpty()) {
                    loadingState.value = false
                    readyState.value = true
                }
                return Unit
            }

            1 -> {
                val loadingState = capture3 as MutableState<Any?>
                val loader = capture0 as () -> Any?
                val onResult = capture1 as (Any?) -> Any?
                val resultState = capture4 as MutableState<Any?>
                val errorState = capture2 as MutableState<Any?>
                // The loading flag doubles as a guard. It is set before the launch, so a second
                // call while a load is pending returns without starting another.
                if (!(loadingState.value as Boolean)) {
                    loadingState.value = true
                    // Runs on backgroundScope rather than a captured scope. GuardedLoadTask
                    // receives the loader, the result callback and all three states.
                    backgroundScope.launch(
                        block = GuardedLoadTask(loader, onResult, resultState, errorState, loadingState)
                    )
                }
                return Unit
            }

            2 -> {
                val wordBook = capture0 as WordBook
                val coversState = capture3 as State<Any?>
                val coverState = capture4 as MutableState<Any?>
                val coverErrorState = capture2 as MutableState<Any?>
                val changedState = capture1 as MutableState<Any?>
                // At least two covers are needed for an alternative to exist; with fewer, nothing
                // changes.
                if ((coversState.value as List<*>).size >= 2) {
                    // When no cover has been chosen yet, the word book's own coverImageUrl counts
                    // as current, so the first shuffle also avoids it.
                    var current = coverState.value as String?
                    if (current == null) {
                        current = wordBook.coverImageUrl
                    }
                    var picked: String?
                    // Pick a random cover that differs from the current one
                    do {
                        val covers = coversState.value as List<*>
                        picked = covers.random() as String?
                    } while (picked == current)
                    // Clears any earlier cover error, stores the new cover, then marks the book as
                    // changed.
                    coverErrorState.value = null
                    coverState.value = picked
                    changedState.value = true
                    HashUtils.trackEvent("source", "edit", "wordbook_cover_shuffled")
                }
                return Unit
            }

            3 -> {
                val closeAction = capture0 as () -> Any?
                var checkedAction = capture1 as (() -> Any?)?
                val defaultAction = capture2 as (() -> Any?)?
                val visibleState = capture3 as MutableState<Any?>
                val checkedState = capture4 as State<Any?>
                // The dialog is hidden and closeAction runs before either follow-up action,
                // whatever the checkbox state.
                visibleState.value = false
                closeAction.invoke()
                // When checked, checkedAction runs, or defaultAction if checkedAction is null.
                // When unchecked, only defaultAction runs, and only if it is present.
                if (checkedState.value as Boolean) {
                    if (checkedAction == null) {
                        checkedAction = defaultAction
                    }
                    checkedAction?.invoke()
                } else if (defaultAction != null) {
                    defaultAction.invoke()
                }
                return Unit
            }

            4 -> {
                val visibleState = capture3 as MutableState<Any?>
                val scope = capture0 as CoroutineScope
                val targetState = capture4 as MutableState<Any?>
                val keyboard = capture1 as KeyboardHandle
                val focus = capture2 as FocusHandle
                // Hidden before the code inputs are cleared and the keyboard released.
                visibleState.value = false
                // The scope and target state are cast to the types clearCodeInputs takes, while
                // the keyboard and focus handles pass through as captured.
                InvitationUi.clearCodeInputs(scope as fc.y_2, targetState as y0.u0_2<Any?>, keyboard, focus)
                return Unit
            }

            5 -> {
                val scope = capture0 as CoroutineScope
                val confirmingState = capture3 as MutableState<Any?>
                val token = capture1 as String
                val resultState = capture4 as MutableState<Any?>
                val errorState = capture2 as MutableState<Any?>
                AnalyticsTracker.track("qr_login_confirmed", noParams)
                // The confirming flag is raised before the launch. AsyncTaskLambda kind 1 then
                // receives the token, the result and error states, and that flag.
                confirmingState.value = true
                scope.launch(block = AsyncTaskLambda(token, resultState, errorState, confirmingState, 1))
                return Unit
            }

            6 -> {
                val onReplay = capture0 as () -> Any?
                val modeState = capture3 as State<Any?>
                val statusState = capture4 as State<Any?>
                val sessionIdState = capture2 as State<Any?>
                val blockedState = capture1 as MutableState<Any?>
                // Replay proceeds if the user is premium, the mode is not "challenge", or the
                // status is "failed"; a null mode counts as not "challenge". For example, a
                // non-premium user in challenge mode with status "passed" is blocked: the session
                // id is tracked and blockedState is set.
                if (SessionManager.isPremium() || modeState.value as String? != "challenge" || statusState.value as String?
                    == "failed"
                ) {
                    onReplay.invoke()
                } else {
                    HashUtils.trackEvent("session_id", sessionIdState.value as String?, "challenge_replay_blocked")
                    blockedState.value = true
                }
                return Unit
            }

            7 -> {
                val option = capture0 as OnboardingLanguageOption
                val onSelect = capture3 as (String) -> Any?
                val secondCode = capture1 as String
                val options = capture4 as List<OnboardingLanguageOption>
                val onSecondSelect = capture2 as (String) -> Any?
                val code = option.code
                onSelect.invoke(code)
                // The secondary code is filled only when none exists yet. It becomes the first
                // option whose code differs from the chosen one, else the first option's code,
                // else an empty string. For example, options en and ja with en chosen give ja, and
                // a list holding only en gives en.
                if (secondCode.isEmpty()) {
                    for (candidate in options) {
                        if (candidate.code != code) {
                            match = candidate
                            break
                        }
                    }
                    val other = match as OnboardingLanguageOption?
                    val secondary = other?.code ?: options.firstOrNull()?.code ?: ""
                    onSecondSelect.invoke(secondary)
                }
                // Runs in every path, after the callbacks, applying the normalized form of the
                // chosen code.
                LanguageManager.applyLanguage(LanguageManager.normalizeLanguageTag(code))
                return Unit
            }

            8 -> {
                val dragOffset = capture0 as Ref.LongRef
                val density = capture1 as Density
                val progressState = capture3 as State<Any?>
                val busyState = capture4 as State<Any?>
                val pageState = capture2 as MutableIntState
                // Only exercise types whose code is below 7 let the swipe advance.
                val earlyStep =
                    if ((progressState.value as ExerciseType).code < 7) true else false
                // The offset is packed as two float bit patterns in one long
                val vertical =
                    if (Math.abs(java.lang.Float.intBitsToFloat((dragOffset.element and 0xFFFFFFFFL).toInt())) > Math.abs(
                            java.lang.Float.intBitsToFloat((dragOffset.element shr 32).toInt())
                        )
                    ) true else false
                // Advances only when all four conditions hold: the step is early, the low-half
                // float dominates in magnitude, that float exceeds 40 dp in pixels, and busy is
                // false. For example, at density 2.5 the threshold is 100 px, so a low half of
                // -120 with a high half of 30 advances.
                if (earlyStep && vertical && Math.abs(java.lang.Float.intBitsToFloat((dragOffset.element and 0xFFFFFFFFL).toInt())) > density.density * 40 && !(busyState.value as Boolean)) {
                    advanceStep(pageState)
                }
                return Unit
            }

            9 -> {
                val selected = capture0 as SnapshotStateList<Any?>
                val scope = capture1 as CoroutineScope
                val submittingState = capture3 as MutableState<Any?>
                val errorState = capture4 as MutableState<Any?>
                val onDone = capture2 as () -> Any?
                if (selected.isEmpty() || submittingState.value as Boolean) {
                    return Unit
                }
                val params = Collections.singletonMap("selected_count", selected.size)
                AnalyticsTracker.track("onboarding_wordbook_confirmed", params)
                // Sets submitting and clears any old error before launching AsyncAction kind 20
                // with the error state, the submitting flag, the selection and onDone.
                submittingState.value = true
                errorState.value = null
                scope.launch(block = AsyncAction(null, errorState, submittingState, selected, onDone, 20) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            else -> {
                val context = capture0 as Context
                val info = capture1 as MyInvitationCodeInfo
                val scope = capture2 as CoroutineScope
                val copiedCodeState = capture3 as MutableState<Any?>
                val copiedState = capture4 as MutableState<Any?>
                AnalyticsTracker.track("invitation_code_copied", noParams)
                val code: String = info.code
                // Clipboard exceptions are swallowed, and a missing or differently typed service
                // simply skips the copy. The code and flags below are set either way.
                try {
                    val systemService = context.getSystemService("clipboard")
                    val manager = if (systemService is ClipboardManager) systemService else null
                    manager?.setPrimaryClip(
                        ClipData.newPlainText(
                            "RhythmWords",
                            code
                        )
                    )
                } catch (e: Throwable) {
                }
                copiedCodeState.value = code
                // API 29 and up uses predefined effect id 2. API 26 to 28 uses a one-shot from
                // VibratorFactory built with 80 and 10L. Older versions use a plain 10 ms vibrate.
                var sdk = Build.VERSION.SDK_INT
                if (sdk >= 29) {
                    effectId = 2
                }
                val vibrator: Vibrator? = VibratorHolder.vibrator
                // Without a held vibrator, the copy finishes with no feedback, and any Exception
                // thrown by vibrate is ignored.
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                        } else {
                            if (sdk >= 26) {
                                vibrator.vibrate(VibratorFactory.oneShot(80, 10L))
                            } else {
                                vibrator.vibrate(10L)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                copiedState.value = true
                // Each state gets its own ActionCoroutine launch: kind 23 for the copied code and
                // kind 24 for the copied flag.
                scope.launch(block = ActionCoroutine(copiedCodeState, 23))
                scope.launch(block = ActionCoroutine(copiedState, 24))
                return Unit
            }
        }
    }

    /**
     * These overloads differ only in parameter order and declared types. Each forwards every named
     * capture to the slot of the same name and leaves the case to the caller.
     */
    constructor(
        capture0: Any?,
        capture3: Any?,
        capture1: String,
        capture4: Any?,
        capture2: Any?,
        caseIndex: Int
    ) : this(caseIndex, capture0, capture1, capture2, capture3, capture4)

    constructor(
        capture0: Any?,
        capture1: Any?,
        capture3: MutableState<Any?>,
        capture4: MutableState<Any?>,
        capture2: Any?,
        caseIndex: Int
    ) : this(caseIndex, capture0, capture1, capture2, capture3, capture4)

    constructor(
        capture0: Any?,
        capture3: MutableState<Any?>,
        capture4: MutableState<Any?>,
        capture2: MutableState<Any?>,
        capture1: MutableState<Any?>,
        caseIndex: Int
    ) : this(caseIndex, capture0, capture1, capture2, capture3, capture4)

    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: MutableState<Any?>,
        capture4: MutableState<Any?>,
        caseIndex: Int
    ) : this(caseIndex, capture0, capture1, capture2, capture3, capture4)

    /**
     * Always builds case 1, taking its arguments in the order case 1 reads them, loading state
     * first.
     */
    constructor(
        capture3: MutableState<Any?>,
        capture0: () -> Any?,
        capture1: (Any?) -> Any?,
        capture4: MutableState<Any?>,
        capture2: MutableState<Any?>
    ) : this(1, capture0, capture1, capture2, capture3, capture4)
}
