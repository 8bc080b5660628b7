/*
 * Runs one delayed update on a StudySession2, chosen by index, as a suspend lambda that can be
 * copied with a new continuation. invoke makes a copy for the given completion and starts it. The
 * first k call starts run; a later k call, after a resume, returns Unit or throws if the resumed
 * value holds a failure. Most indexes wait a fixed time and then change a session flag or start a
 * session.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.study

import app.shims.KotlinSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** R8's (captures, completion, kind) suspend lambda, as Thunk kind 16 builds and launches it over a scope. */
class TimedStateUpdateCoroutine(
    val viewModel: StudySession2,
    completion: Continuation<Any?>?,
    val index: Int
) : KotlinSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Makes sure the body starts only once; each copy made by h begins unstarted.
     */
    private var started = false

    override fun h(value: Any?, completion: jb.c_2<Any?>): Continuation<Any?> =
        TimedStateUpdateCoroutine(viewModel, completion as Continuation<Any?>, index)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (h(p1, p2 as jb.c_2<Any?>) as TimedStateUpdateCoroutine).k(Unit)

    /** First call: runs [run] with this as its continuation; the resume after a suspension ends it. */
    override fun k(result: Any?): Any? {
        if (started) return Result<Any?>(result).getOrThrow().let { Unit }
        started = true
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }

    suspend fun run() {
        // Delays are in milliseconds; indexes 0 and 1 check settings again after waiting, so a
        // step change during the delay skips the update.
        when (index) {
            0 -> {
                delay(1200L)
                if (viewModel.settings == ExerciseStep.stateRemembered) {
                    viewModel.isSynced.value = ExerciseStep.longPressToSpeak
                }
            }
            1 -> {
                delay(3000L)
                if (viewModel.settings == ExerciseStep.freeExplore) {
                    viewModel.isSynced.value = ExerciseStep.completed
                }
            }
            2 -> {
                delay(2000L)
                viewModel.isReady.value = false
            }
            3 -> {
                delay(350L)
                viewModel.finished.value = !viewModel.isEnabled
            }
            4 -> {
                delay(50L)
                viewModel.runStudySession()
            }
            else -> {
                // Every other index waits 50 ms only when completedWords holds true, and otherwise
                // returns at once; the cast throws if its value is not a Boolean.
                if (viewModel.completedWords.value as Boolean) {
                    delay(50L)
                    viewModel.finished.value = !viewModel.isEnabled
                }
            }
        }
    }
}
