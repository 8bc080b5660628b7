/*
 * Immutable result bundle; @JvmField exposes each property to Java callers as a plain public field
 * with no getter.
 */
package app.onboarding

import com.evvetec.app.model.MemoryState
import app.model.OnboardingCard

data class OnboardingCompletionData(
    @JvmField val cards: List<OnboardingCard>,
    @JvmField val memoryStates: List<MemoryState>,
    @JvmField val tappedNonTargetWords: List<Set<*>>,
    @JvmField val elapsedSeconds: Double,
    @JvmField val acceptedChallenge: Boolean
)
