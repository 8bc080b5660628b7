package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * Absent flags decode as false and an absent `sessionId` decodes as null.
 */
@Serializable
internal data class StudyCompletion(
    val sessionId: String? = null,
    val isLaunchReviewMode: Boolean = false,
    val isFirstStudyOnboarding: Boolean = false,
) : i_2
