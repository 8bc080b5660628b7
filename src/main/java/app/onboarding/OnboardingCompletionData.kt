package app.onboarding

import com.evvetec.app.model.MemoryState
import app.model.OnboardingCard

/**
 * Elapsed time is fractional seconds, not milliseconds.
 */
data class OnboardingCompletionData(
    val cards: List<OnboardingCard>,
    val memoryStates: List<MemoryState>,
    val tappedNonTargetWords: List<Set<*>>,
    val elapsedSeconds: Double,
    val acceptedChallenge: Boolean
)
