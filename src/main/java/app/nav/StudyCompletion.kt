/*
 * Serializable route with an optional session ID and two flags defaulting to false; each getter
 * has a custom JVM name, so Java callers must use those names.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.StudyCompletion")
internal data class StudyCompletion(
    @get:JvmName("getSessionIdValue") val sessionId: String? = null,
    @get:JvmName("isLaunchReviewModeValue") val isLaunchReviewMode: Boolean = false,
    @get:JvmName("isFirstStudyOnboardingValue") val isFirstStudyOnboarding: Boolean = false,
) : i_2
