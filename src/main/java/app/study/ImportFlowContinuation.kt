@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.study

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dictionary.importFromBitmap
import app.dictionary.importFromUri
import app.dictionary.isBlocked
import app.dictionary.loadWordBookDetail
import app.dictionary.showWordBookDetail
import app.events.EventBus
import app.events.EventOwner
import app.handlers.EventCollector
import app.service.Analytics
import app.service.FirstStudyOnboardingState
import app.service.OnboardingStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Shared body of five coroutine blocks; [resumeCase] selects which one runs and
 * how the untyped slots are read.
 */
class ImportFlowContinuation private constructor(
    val resumeCase: Int,
    val source: Any?,
    val target: MutableState<*>,
    val countFlow: MutableState<Int>,
    val pendingFlow: MutableState<*>,
    val loadingFlow: MutableState<*>,
    val errorFlow: MutableState<*>,
    val ownerState: Any?,
    val primaryFlow: MutableState<Boolean>,
    val pageFlow: MutableState<*>,
    val selectionFlow: MutableState<*>,
    val firstInput: Any?,
    val secondInput: Any?,
    val thirdInput: Any?,
    val fourthInput: Any?,
    val fifthInput: Any?,
    val sixthInput: Any?,
    val seventhInput: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * State of the resumable block: 0 means not started yet. Each branch sets it just before
     * starting a suspending call, so that a later resume enters the matching branch. Any other
     * value throws IllegalStateException.
     */
    var label: Int = 0

    constructor(
        request: StudyRequest,
        firstInput: l1.v_2,
        ownerState: l1.s_2,
        secondInput: l1.v_2,
        fourthInput: l1.s_2,
        thirdInput: l1.v_2,
        fifthInput: l1.s_2,
        sixthInput: l1.s_2,
        target: MutableState<*>,
        countFlow: MutableState<Int>,
        pendingFlow: MutableState<*>,
        loadingFlow: MutableState<*>,
        errorFlow: MutableState<*>,
        seventhInput: y0.a1_2,
        primaryFlow: MutableState<Boolean>,
        pageFlow: MutableState<*>,
        selectionFlow: MutableState<*>,
        completion: Continuation<Any?>?
    ) : this(
        0, request, target, countFlow, pendingFlow, loadingFlow, errorFlow, ownerState, primaryFlow, pageFlow,
        selectionFlow, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput,
        completion
    )

    constructor(
        uri: Uri,
        context: Context,
        ownerState: l1.s_2,
        target: MutableState<*>,
        countFlow: MutableState<Int>,
        pendingFlow: MutableState<*>,
        loadingFlow: MutableState<*>,
        errorFlow: MutableState<*>,
        primaryFlow: MutableState<Boolean>,
        pageFlow: MutableState<*>,
        selectionFlow: MutableState<*>,
        secondInput: MutableState<*>,
        scope: CoroutineScope,
        fourthInput: MutableState<*>,
        fifthInput: MutableState<*>,
        sixthInput: MutableState<*>,
        seventhInput: MutableState<*>,
        completion: Continuation<Any?>?
    ) : this(
        1, uri, target, countFlow, pendingFlow, loadingFlow, errorFlow, ownerState, primaryFlow, pageFlow,
        selectionFlow, context, secondInput, scope, fourthInput, fifthInput, sixthInput, seventhInput, completion
    )

    constructor(
        bitmap: Bitmap,
        target: MutableState<*>,
        countFlow: MutableState<Int>,
        pendingFlow: MutableState<*>,
        loadingFlow: MutableState<*>,
        errorFlow: MutableState<*>,
        ownerState: l1.s_2,
        primaryFlow: MutableState<Boolean>,
        pageFlow: MutableState<*>,
        selectionFlow: MutableState<*>,
        firstInput: MutableState<*>,
        scope: CoroutineScope,
        thirdInput: MutableState<*>,
        fourthInput: MutableState<*>,
        fifthInput: MutableState<*>,
        sixthInput: MutableState<*>,
        seventhInput: MutableState<*>,
        completion: Continuation<Any?>?
    ) : this(
        2, bitmap, target, countFlow, pendingFlow, loadingFlow, errorFlow, ownerState, primaryFlow, pageFlow,
        selectionFlow, firstInput, scope, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, completion
    )

    constructor(
        wordBookId: String,
        target: MutableState<*>,
        countFlow: MutableState<Int>,
        pendingFlow: MutableState<*>,
        loadingFlow: MutableState<*>,
        errorFlow: MutableState<*>,
        primaryFlow: MutableState<Boolean>,
        pageFlow: MutableState<*>,
        selectionFlow: MutableState<*>,
        firstInput: MutableState<*>,
        secondInput: MutableState<*>,
        thirdInput: MutableState<*>,
        ownerState: MutableState<*>,
        fourthInput: MutableState<*>,
        fifthInput: MutableState<*>,
        sixthInput: String,
        seventhInput: String,
        completion: Continuation<Any?>?
    ) : this(
        3, wordBookId, target, countFlow, pendingFlow, loadingFlow, errorFlow, ownerState, primaryFlow, pageFlow,
        selectionFlow, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput,
        completion
    )

    constructor(
        owner: EventOwner,
        scope: CoroutineScope,
        target: MutableState<*>,
        countFlow: MutableState<Int>,
        pendingFlow: MutableState<*>,
        loadingFlow: MutableState<*>,
        errorFlow: MutableState<*>,
        primaryFlow: MutableState<Boolean>,
        pageFlow: MutableState<*>,
        selectionFlow: MutableState<*>,
        secondInput: MutableState<*>,
        thirdInput: MutableState<*>,
        ownerState: y0.n2_2,
        fourthInput: MutableState<*>,
        fifthInput: MutableState<*>,
        sixthInput: MutableState<*>,
        seventhInput: MutableState<*>,
        completion: Continuation<Any?>?
    ) : this(
        4, owner, target, countFlow, pendingFlow, loadingFlow, errorFlow, ownerState, primaryFlow, pageFlow,
        selectionFlow, scope, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, completion
    )

    /**
     * Builds a fresh instance with the same resumeCase by casting each untyped slot back to the
     * type its constructor took. The slot-to-parameter mapping here must mirror each constructor
     * exactly; a mismatch only shows up as a ClassCastException at launch. The value argument is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (resumeCase) {
            0 -> ImportFlowContinuation(
                source as StudyRequest,
                firstInput as l1.v_2,
                ownerState as l1.s_2,
                secondInput as l1.v_2,
                fourthInput as l1.s_2,
                thirdInput as l1.v_2,
                fifthInput as l1.s_2,
                sixthInput as l1.s_2,
                target,
                countFlow,
                pendingFlow,
                loadingFlow,
                errorFlow,
                seventhInput as y0.a1_2,
                primaryFlow,
                pageFlow,
                selectionFlow,
                next
            )

            // In case 1 the firstInput slot holds the Context and the thirdInput slot holds the
            // CoroutineScope.
            1 -> ImportFlowContinuation(
                source as Uri,
                firstInput as Context,
                ownerState as l1.s_2,
                target,
                countFlow,
                pendingFlow,
                loadingFlow,
                errorFlow,
                primaryFlow,
                pageFlow,
                selectionFlow,
                secondInput as MutableState<*>,
                thirdInput as CoroutineScope,
                fourthInput as MutableState<*>,
                fifthInput as MutableState<*>,
                sixthInput as MutableState<*>,
                seventhInput as MutableState<*>,
                next
            )

            // In case 2 the secondInput slot holds the CoroutineScope.
            2 -> ImportFlowContinuation(
                source as Bitmap,
                target,
                countFlow,
                pendingFlow,
                loadingFlow,
                errorFlow,
                ownerState as l1.s_2,
                primaryFlow,
                pageFlow,
                selectionFlow,
                firstInput as MutableState<*>,
                secondInput as CoroutineScope,
                thirdInput as MutableState<*>,
                fourthInput as MutableState<*>,
                fifthInput as MutableState<*>,
                sixthInput as MutableState<*>,
                seventhInput as MutableState<*>,
                next
            )

            // In case 3 the ownerState slot holds a MutableState, and the sixthInput and
            // seventhInput slots hold Strings.
            3 -> ImportFlowContinuation(
                source as String,
                target,
                countFlow,
                pendingFlow,
                loadingFlow,
                errorFlow,
                primaryFlow,
                pageFlow,
                selectionFlow,
                firstInput as MutableState<*>,
                secondInput as MutableState<*>,
                thirdInput as MutableState<*>,
                ownerState as MutableState<*>,
                fourthInput as MutableState<*>,
                fifthInput as MutableState<*>,
                sixthInput as String,
                seventhInput as String,
                next
            )

            else -> ImportFlowContinuation(
                source as EventOwner,
                firstInput as CoroutineScope,
                target,
                countFlow,
                pendingFlow,
                loadingFlow,
                errorFlow,
                primaryFlow,
                pageFlow,
                selectionFlow,
                secondInput as MutableState<*>,
                thirdInput as MutableState<*>,
                ownerState as y0.n2_2,
                fourthInput as MutableState<*>,
                fifthInput as MutableState<*>,
                sixthInput as MutableState<*>,
                seventhInput as MutableState<*>,
                next
            )
        } as Continuation<Unit>
    }

    /**
     * Runs on a new instance from create, so this one keeps label 0 and can be launched again. The
     * scope p1 reaches no block body. Cases 0 to 3 return whatever invokeSuspend returns, which is
     * either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return when (resumeCase) {
            0, 1, 2, 3 -> (create(p1, p2) as ImportFlowContinuation).invokeSuspend(Result.success(Unit))
            else -> {
                // The collecting block never completes normally.
                (create(p1, p2) as ImportFlowContinuation).invokeSuspend(Result.success(Unit))
                // The result of invokeSuspend is discarded here, and suspension is always reported
                // to the caller.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each resumeCase runs a small state machine. Label 0 does the work and starts one suspending
     * call; label 1 (or 2 in case 0) handles the resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (resumeCase) {
            0 -> {
                // Read before the label check; the request type picks the path, and any other
                // StudyRequest subtype starts no handler.
                val request = source as StudyRequest
                when (label) {
                    0 -> {
                        // At start the result is always success(Unit) from invoke, so this throws
                        // only if the block is resumed with a failure.
                        result.getOrThrow()
                        when (request) {
                            is LiveRequest -> {
                                val firstInput = firstInput as l1.v_2
                                val ownerState = ownerState as l1.s_2
                                val secondInput = secondInput as l1.v_2
                                val fourthInput = fourthInput as l1.s_2
                                val thirdInput = thirdInput as l1.v_2
                                val fifthInput = fifthInput as l1.s_2
                                val sixthInput = sixthInput as l1.s_2
                                val seventhInput = seventhInput as y0.a1_2
                                label = 1
                                // startCoroutineUninterceptedOrReturn runs the lambda on the
                                // current thread with this as its completion. If the lambda
                                // suspends, this instance is resumed later with its result,
                                // entering the label set just above.
                                if (suspend {
                                        handleLiveRequest(
                                            firstInput, ownerState, secondInput, fourthInput, thirdInput,
                                            fifthInput, sixthInput, target, countFlow, pendingFlow, loadingFlow,
                                            errorFlow, seventhInput
                                        )
                                    }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED
                                ) {
                                    // When the handler finishes without suspending, the block
                                    // completes at once. The label stays set but is never read.
                                    return Unit
                                }
                            }

                            is PayloadRequest -> {
                                // A PayloadRequest is dropped while primaryFlow is true. No
                                // handler runs and the block finishes with label still 0.
                                if (primaryFlow.value) {
                                    return Unit
                                }
                                val firstInput = firstInput as l1.v_2
                                val ownerState = ownerState as l1.s_2
                                val secondInput = secondInput as l1.v_2
                                val fourthInput = fourthInput as l1.s_2
                                val thirdInput = thirdInput as l1.v_2
                                val fifthInput = fifthInput as l1.s_2
                                val sixthInput = sixthInput as l1.s_2
                                val seventhInput = seventhInput as y0.a1_2
                                val payload = request.payload
                                // Uses a separate label from the live path, but resumption treats
                                // 1 and 2 identically.
                                label = 2
                                if (suspend {
                                        handlePayloadRequest(
                                            firstInput, ownerState, secondInput, fourthInput, thirdInput,
                                            fifthInput, sixthInput, target, countFlow, pendingFlow, loadingFlow,
                                            errorFlow, seventhInput, pageFlow, primaryFlow, selectionFlow, payload
                                        )
                                    }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED
                                ) {
                                    return Unit
                                }
                            }
                        }
                        // Reached only when a handler suspended; the resume then lands in the
                        // label 1/2 branch.
                        return COROUTINE_SUSPENDED
                    }

                    // On resume, getOrThrow rethrows any failure from the handler. Otherwise the
                    // block ends with Unit.
                    1, 2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Casts follow the slot layout of the case 1 constructor: Context in
                        // firstInput and CoroutineScope in thirdInput.
                        val context = firstInput as Context
                        val ownerState = ownerState as l1.s_2
                        val secondInput = secondInput as MutableState<*>
                        val scope = thirdInput as CoroutineScope
                        val fourthInput = fourthInput as MutableState<*>
                        val fifthInput = fifthInput as MutableState<*>
                        val sixthInput = sixthInput as MutableState<*>
                        val seventhInput = seventhInput as MutableState<*>
                        val uri = source as Uri
                        // Set before starting importFromUri so that a suspended import resumes
                        // into label 1.
                        label = 1
                        if (suspend {
                                importFromUri(
                                    context, ownerState, target, countFlow, pendingFlow, loadingFlow, errorFlow,
                                    primaryFlow, pageFlow, selectionFlow, secondInput, scope, fourthInput,
                                    fifthInput, sixthInput, seventhInput, uri
                                )
                            }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                        ) {
                            // Propagates suspension; completion arrives through the label 1
                            // branch.
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Casts follow the slot layout of the case 2 constructor: CoroutineScope
                        // in secondInput.
                        val ownerState = ownerState as l1.s_2
                        val firstInput = firstInput as MutableState<*>
                        val scope = secondInput as CoroutineScope
                        val thirdInput = thirdInput as MutableState<*>
                        val fourthInput = fourthInput as MutableState<*>
                        val fifthInput = fifthInput as MutableState<*>
                        val sixthInput = sixthInput as MutableState<*>
                        val seventhInput = seventhInput as MutableState<*>
                        val bitmap = source as Bitmap
                        // Set before starting importFromBitmap so that a suspended import resumes
                        // into label 1.
                        label = 1
                        if (suspend {
                                importFromBitmap(
                                    target, countFlow, pendingFlow, loadingFlow, errorFlow, ownerState, primaryFlow,
                                    pageFlow, selectionFlow, firstInput, scope, thirdInput, fourthInput, fifthInput,
                                    sixthInput, seventhInput, bitmap
                                )
                            }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                val wordBookId = source as String
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // When target is blocked, nothing runs: no onboarding change, no detail,
                        // no analytics event and no load. The block completes with Unit.
                        if (!isBlocked(target)) {
                            // Onboarding advances only from planPreview and only for the matching
                            // word book. Any other step is left unchanged, and the move happens
                            // before the detail is shown.
                            if (FirstStudyOnboardingState.matchesWordBook(wordBookId) &&
                                FirstStudyOnboardingState.step.value == OnboardingStep.planPreview
                            ) {
                                FirstStudyOnboardingState.moveTo(OnboardingStep.wordBookDetail)
                            }
                            val firstInput = firstInput as MutableState<*>
                            val secondInput = secondInput as MutableState<*>
                            val thirdInput = thirdInput as MutableState<*>
                            val ownerState = ownerState as MutableState<*>
                            val fourthInput = fourthInput as MutableState<*>
                            val fifthInput = fifthInput as MutableState<*>
                            showWordBookDetail(
                                wordBookId, target, countFlow, pendingFlow, loadingFlow, errorFlow, primaryFlow,
                                pageFlow, selectionFlow, firstInput, secondInput, thirdInput, ownerState,
                                fourthInput, fifthInput
                            )
                            // Logged before loadWordBookDetail runs, so word_count is whatever
                            // countFlow holds right after showWordBookDetail.
                            Analytics.logEvent(
                                "wordbook_detail_viewed",
                                mapOf("wordbook_id" to wordBookId, "word_count" to countFlow.value)
                            )
                            val sixthInput = sixthInput as String
                            val seventhInput = seventhInput as String
                            // Set only on the unblocked path, just before the load that may
                            // suspend.
                            label = 1
                            if (suspend {
                                    loadWordBookDetail(
                                        sixthInput, seventhInput, wordBookId, target, errorFlow, fifthInput,
                                        firstInput, primaryFlow, pageFlow, selectionFlow
                                    )
                                }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                            ) {
                                // Propagates suspension; the load result is checked in the label 1
                                // branch.
                                return COROUTINE_SUSPENDED
                            }
                        }
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The hub is read once per launch, and all events for this run go to a
                        // single collector built below.
                        val hub = EventBus.hub
                        val owner = source as EventOwner
                        val scope = firstInput as CoroutineScope
                        val secondInput = secondInput as MutableState<*>
                        val thirdInput = thirdInput as MutableState<*>
                        val ownerState = ownerState as y0.n2_2
                        val fourthInput = fourthInput as MutableState<*>
                        val fifthInput = fifthInput as MutableState<*>
                        val sixthInput = sixthInput as MutableState<*>
                        val seventhInput = seventhInput as MutableState<*>
                        val collector = EventCollector(
                            owner, scope, target, countFlow, pendingFlow, loadingFlow, errorFlow, primaryFlow,
                            pageFlow, selectionFlow, secondInput, thirdInput, ownerState, fourthInput, fifthInput,
                            sixthInput, seventhInput
                        )
                        label = 1
                        // The return value of start is ignored, so the block always reports
                        // suspension even if collection ends synchronously.
                        suspend {
                            (hub.events as SharedFlow<*>).collect(collector)
                        }.startCoroutineUninterceptedOrReturn(this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        // Collecting a shared flow never returns normally.
                        result.getOrThrow()
                        // Reached only when the collection resumes with success. A failure is
                        // rethrown by getOrThrow above instead.
                        throw KotlinNothingValueException()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
