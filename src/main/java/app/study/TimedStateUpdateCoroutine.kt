package app.study

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedStateUpdateCoroutine(
    val viewModel: StudySession2,
    val index: Int
) : suspend (CoroutineScope) -> Any? {
    /** R8's (captures, completion, kind) form, as Thunk kind 16 launches it. */
    constructor(viewModel: StudySession2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, index: Int) :
        this(viewModel, index)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        run()
        return Unit
    }

    /**
     * Each index waits a fixed delay and then writes one piece of state. Indexes 0 and 1 write
     * only if settings still hold the expected step after the wait.
     */
    suspend fun run() {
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
                // Any other index casts completedWords to Boolean and does nothing unless it is
                // true.
                if (viewModel.completedWords.value as Boolean) {
                    delay(50L)
                    viewModel.finished.value = !viewModel.isEnabled
                }
            }
        }
    }
}
