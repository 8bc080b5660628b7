/*
 * Runs one timed state change picked by a stage number: each stage suspends for a fixed delay,
 * then writes to the shared MutableState or clears session state. The class is itself a suspending
 * function of a CoroutineScope, so it can be launched as a coroutine body, and invoke just
 * forwards to run. Some stages write without checking, while others first test the current value.
 */
package app.share

import androidx.compose.runtime.MutableState
import app.dictionary.AddWordsContent
import app.onboarding.ExerciseType
import app.onboarding.OnboardingStep
import app.service.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Timed state updates: each stage waits a fixed delay and then updates [uiState]
 * (or shared session state).
 */
internal class DemoSequence(
    private val uiState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stage: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored. delay is cancellable, so cancelling the calling coroutine during the
     * wait skips the write.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Stages 0 through 23 have their own branches, and any other number falls to the else
        // branch.
        when (stage) {
            0 -> {
                delay(2000)
                uiState.value = false
            }
            1 -> {
                delay(350)
                AddWordsContent.setFailed(uiState, true)
            }
            2 -> {
                delay(3750)
                uiState.value = false
            }
            // The cast needs a Boolean here: a null or non-Boolean value throws before the delay.
            // The flag is read at launch, not after the 10000 ms.
            3 -> if (uiState.value as Boolean) {
                delay(10000)
                SessionManager.onboardingPending.value = false
            }
            // The null test runs before the wait, so the value is cleared after 5000 ms even if it
            // changed in the meantime, as long as it was non-null at the start.
            4 -> if (uiState.value != null) {
                delay(5000)
                uiState.value = null
            }
            5 -> if (uiState.value != null) {
                delay(5000)
                SessionManager.clearLoginError()
            }
            6 -> {
                delay(250)
                uiState.value = true
            }
            7 -> {
                delay(280)
                uiState.value = OnboardingStep.realContext
            }
            8 -> {
                delay(280)
                uiState.value = OnboardingStep.completion
            }
            9 -> if (uiState.value != null) {
                delay(5000)
                SessionManager.clearLoginError()
            }
            10 -> {
                delay(500)
                uiState.value = ExerciseType.swipeToNext
            }
            11 -> {
                delay(1500)
                // The test comes after the delay, so the switch happens only if the state still
                // holds stateRemembered after 1500 ms. Any other value is left as it is.
                if (uiState.value == ExerciseType.stateRemembered) {
                    uiState.value = ExerciseType.longPressToSpeak
                }
            }
            12 -> {
                delay(3000)
                if (uiState.value == ExerciseType.freeExplore) {
                    uiState.value = ExerciseType.completed
                }
            }
            13 -> if (uiState.value != null) {
                delay(5000)
                SessionManager.clearLoginError()
            }
            14 -> {
                delay(2000)
                uiState.value = false
            }
            // Reset first, then set again after a short delay
            15 -> {
                // Writing false and then true with a 50 ms gap gives observers two changes, so
                // they see a transition even when the value was already true.
                uiState.value = false
                delay(50)
                uiState.value = true
            }
            16 -> {
                delay(2500)
                uiState.value = false
            }
            17 -> {
                delay(200)
                uiState.value = true
            }
            18 -> {
                delay(8000)
                uiState.value = true
            }
            // Reset first, then set again after a short delay
            19 -> {
                uiState.value = false
                delay(50)
                uiState.value = true
            }
            20 -> {
                delay(200)
                uiState.value = true
            }
            21 -> {
                delay(400)
                uiState.value = true
            }
            22 -> {
                delay(16)
                uiState.value = true
            }
            23 -> {
                delay(150)
                uiState.value = null
            }
            else -> {
                // Unmatched stage numbers behave like stage 0 but wait 3000 ms instead of 2000 ms.
                delay(3000)
                uiState.value = false
            }
        }
    }
}
