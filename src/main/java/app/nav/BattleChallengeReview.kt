package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Serializable NavKey; challengeId has no default and must always be given.
 */
@Serializable
data class BattleChallengeReview(val challengeId: String) : NavKey
