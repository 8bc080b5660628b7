/*
 * Runs one of three suspendable jobs as a hand-built coroutine body: a dialogue run driven by a
 * StudyRequest, a word import from a content Uri, or a word import from a Bitmap. Each public
 * constructor fixes resumeCase and packs its arguments into shared untyped slots, and create,
 * invoke and invokeSuspend cast those slots back using the same layout for that case. invoke
 * builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend sets label,
 * starts the matching suspend function with this object as its completion, and, when that call
 * suspends, is entered again with a higher label to rethrow a failure or finish with Unit. Apart
 * from reading primaryFlow, this class hands the Compose states on unchanged to the called
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.study

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dictionary.importFromBitmap
import app.dictionary.importFromUri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Shared body of the dialogue's retried run (case 0, which ConversationRetryHandler builds) and the add-words sheet's
 * file and photo imports (cases 1 and 2, which ImageImportHandler builds); [resumeCase] selects which one runs and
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
     * Resume point: 0 until the body first runs, then 1 or 2 in case 0, or 1 in cases 1 and 2,
     * once a child call has been started, so that a later resumeWith lands in the branch that only
     * unwraps the result; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Dialogue-run form (resumeCase 0): the request becomes source, and the slots are filled in
     * the order create and invokeSuspend expect, so secondInput and thirdInput are the second and
     * third l1.v_2 values while fourthInput is the first list after ownerState.
     */
    constructor(
        request: StudyRequest,
        firstInput: l1.v_2<*, *>,
        ownerState: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
        secondInput: l1.v_2<*, *>,
        fourthInput: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
        thirdInput: l1.v_2<*, *>,
        fifthInput: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
        sixthInput: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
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

    /**
     * Uri-import form (resumeCase 1): the Context goes into firstInput and the CoroutineScope into
     * thirdInput, so the slots hold different kinds than in the Bitmap form, and create and
     * invokeSuspend rely on exactly this placement when casting back.
     */
    constructor(
        uri: Uri,
        context: Context,
        ownerState: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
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

    /**
     * Bitmap-import form (resumeCase 2): there is no Context, so the CoroutineScope sits in
     * secondInput and firstInput holds a MutableState; reading these slots with the case 1 layout
     * would fail with ClassCastException.
     */
    constructor(
        bitmap: Bitmap,
        target: MutableState<*>,
        countFlow: MutableState<Int>,
        pendingFlow: MutableState<*>,
        loadingFlow: MutableState<*>,
        errorFlow: MutableState<*>,
        ownerState: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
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

    /**
     * Makes a new instance for one run, keeping every captured value and pointing its completion
     * at the caller's continuation; value is not used. The casts restore the static types the
     * matching constructor demands, since the fields are stored as Any? or MutableState<*>.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast is unchecked, so it cannot fail here; the coroutine machinery only needs a
        // Continuation it can resume.
        val next = completion as Continuation<Any?>
        return when (resumeCase) {
            // Each branch calls the constructor for its own case, so the copy gets the same
            // resumeCase and slot layout as this object.
            0 -> ImportFlowContinuation(
                source as StudyRequest,
                firstInput as l1.v_2<*, *>,
                ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
                secondInput as l1.v_2<*, *>,
                fourthInput as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
                thirdInput as l1.v_2<*, *>,
                fifthInput as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
                sixthInput as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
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

            1 -> ImportFlowContinuation(
                source as Uri,
                firstInput as Context,
                ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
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

            else -> ImportFlowContinuation(
                source as Bitmap,
                target,
                countFlow,
                pendingFlow,
                loadingFlow,
                errorFlow,
                ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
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
        } as Continuation<Unit>
    }

    /**
     * Entry point used when the lambda is called with a scope: the scope is passed to create but
     * not kept, and the run starts on a fresh instance with a Unit result, so this object's own
     * label stays 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return when (resumeCase) {
            // Returns whatever the first pass of invokeSuspend returns: Unit when the run finished
            // without suspending, or COROUTINE_SUSPENDED.
            0, 1, 2, 3 -> (create(p1, p2) as ImportFlowContinuation).invokeSuspend(Result.success(Unit))
            else -> {
                // The collecting block never completes normally.
                (create(p1, p2) as ImportFlowContinuation).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Body of the state machine, split first by resumeCase and then by label. On the first pass
     * result carries Unit, so getOrThrow passes it through; on a resumption it carries the child
     * call's outcome, and a failure is rethrown there.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (resumeCase) {
            0 -> {
                // Read on each pass; the runtime type of the request decides which dialogue
                // function runs.
                val request = source as StudyRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        when (request) {
                            is NoLiveRequest -> {
                                // These casts only add generic types for the call below; because
                                // generics are erased, each one checks just the raw class.
                                val firstInput = firstInput as l1.v_2<String, Translation>
                                val ownerState = ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                                val secondInput = secondInput as l1.v_2<String, RecallLevel>
                                val fourthInput = fourthInput as androidx.compose.runtime.snapshots.SnapshotStateList<StatusItem>
                                val thirdInput = thirdInput as l1.v_2<Int, ChatItem>
                                val fifthInput = fifthInput as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                                val sixthInput = sixthInput as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                                val seventhInput = seventhInput as app.compose.state.a1_2
                                // Set before the call starts, so if playDemoDialogue suspends and
                                // later resumes this object, the label 1 branch handles its
                                // result.
                                label = 1
                                // The suspend lambda runs with this object as its completion; a
                                // return other than COROUTINE_SUSPENDED means the dialogue already
                                // finished, so the body ends with Unit at once.
                                if (suspend {
                                        playDemoDialogue(
                                            firstInput, ownerState, secondInput, fourthInput, thirdInput,
                                            fifthInput, sixthInput, target as MutableState<String?>, countFlow as MutableState<Boolean?>,
                                            pendingFlow as MutableState<Boolean>, loadingFlow as MutableState<String?>,
                                            errorFlow as MutableState<Boolean>, seventhInput
                                        )
                                    }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED
                                ) {
                                    return Unit
                                }
                            }

                            is PayloadRequest -> {
                                // A true primaryFlow makes the payload run a no-op that ends with
                                // Unit; nothing is started and label stays 0.
                                if (primaryFlow.value) {
                                    return Unit
                                }
                                val firstInput = firstInput as l1.v_2<String, Translation>
                                val ownerState = ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                                val secondInput = secondInput as l1.v_2<String, RecallLevel>
                                val fourthInput = fourthInput as androidx.compose.runtime.snapshots.SnapshotStateList<StatusItem>
                                val thirdInput = thirdInput as l1.v_2<Int, ChatItem>
                                val fifthInput = fifthInput as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                                val sixthInput = sixthInput as androidx.compose.runtime.snapshots.SnapshotStateList<String>
                                val seventhInput = seventhInput as app.compose.state.a1_2
                                // Only the payload is taken from the request; it goes last to
                                // generateDialogue, after pageFlow, primaryFlow and selectionFlow,
                                // which the demo call does not receive.
                                val payload = request.payload
                                // Label 2 marks the generated run; on resume it shares the branch
                                // with label 1, since both only unwrap the result.
                                label = 2
                                if (suspend {
                                        generateDialogue(
                                            firstInput, ownerState, secondInput, fourthInput, thirdInput,
                                            fifthInput, sixthInput, target as MutableState<String?>, countFlow as MutableState<Boolean?>,
                                            pendingFlow as MutableState<Boolean>, loadingFlow as MutableState<String?>,
                                            errorFlow as MutableState<Boolean>, seventhInput, pageFlow as MutableState<Boolean>, primaryFlow,
                                            selectionFlow as MutableState<Boolean>, payload
                                        )
                                    }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED
                                ) {
                                    return Unit
                                }
                            }
                        }
                        // Reached when the started call reported COROUTINE_SUSPENDED, telling the
                        // caller that the result will arrive later through this continuation.
                        return COROUTINE_SUSPENDED
                    }

                    // Resumption after either dialogue call: a failure from the call is thrown
                    // here, otherwise the run ends with Unit and the call's own return value is
                    // dropped.
                    1, 2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Uri import: the suspended check is written as == COROUTINE_SUSPENDED rather than the
            // != form of case 0, but the outcome is the same.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = firstInput as Context
                        val ownerState = ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                        val secondInput = secondInput as MutableState<*>
                        val scope = thirdInput as CoroutineScope
                        val fourthInput = fourthInput as MutableState<*>
                        val fifthInput = fifthInput as MutableState<*>
                        val sixthInput = sixthInput as MutableState<*>
                        val seventhInput = seventhInput as MutableState<*>
                        val uri = source as Uri
                        // Label 1 must be stored before starting importFromUri, because a call
                        // that suspends may resume this object before the start call itself
                        // returns.
                        label = 1
                        // The slots go to importFromUri in constructor order except that uri moves
                        // from first to last; for example scope, read from thirdInput, is the
                        // twelfth argument.
                        if (suspend {
                                importFromUri(
                                    context, ownerState, target, countFlow, pendingFlow, loadingFlow, errorFlow,
                                    primaryFlow, pageFlow, selectionFlow, secondInput, scope, fourthInput,
                                    fifthInput, sixthInput, seventhInput, uri
                                )
                            }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        // importFromUri finished without suspending; its return value is
                        // discarded.
                        return Unit
                    }

                    // Entered through resumeWith after importFromUri suspended; rethrows its
                    // failure or ends with Unit.
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Bitmap import, the same shape as case 1 but calling importFromBitmap; here
            // ownerState is the sixth argument, scope the eleventh and the bitmap the last.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val ownerState = ownerState as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                        val firstInput = firstInput as MutableState<*>
                        // The scope is read from secondInput here, not thirdInput as in case 1,
                        // matching the Bitmap constructor's layout.
                        val scope = secondInput as CoroutineScope
                        val thirdInput = thirdInput as MutableState<*>
                        val fourthInput = fourthInput as MutableState<*>
                        val fifthInput = fifthInput as MutableState<*>
                        val sixthInput = sixthInput as MutableState<*>
                        val seventhInput = seventhInput as MutableState<*>
                        val bitmap = source as Bitmap
                        // As in the other cases, the label is stored before the child starts so
                        // that an early resume finds it already set.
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
                        // importFromBitmap returned without suspending, so the run ends here with
                        // Unit and the call's value is dropped.
                        return Unit
                    }

                    // Resumption after importFromBitmap suspended; getOrThrow rethrows its
                    // exception, otherwise the run ends with Unit.
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Cases 3 and 4 (a word book detail's load and an event hub's collection over
            // showWordBookDetail/loadWordBookDetail and EventBus, which exist nowhere) are built by nothing in the
            // build: their lines were dropped.
            else -> throw IllegalStateException("resumeCase $resumeCase")
        }
    }
}
