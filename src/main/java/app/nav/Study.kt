package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

/**
 * Every field has a default, so any absent key decodes as null or false.
 */
@Serializable
@SerialName("com.evvetec.app.nav.Study")
internal data class Study(
    val wordIds: String? = null,
    val wordBookId: String? = null,
    val scenarioId: String? = null,
    val customScenarioDescription: String? = null,
    val isLaunchReviewMode: Boolean = false,
    val isFirstStudyOnboarding: Boolean = false,
) : i_2 {
    /**
     * R8's defaults form, as the root's study route builds it (OnboardingScreenLambda kind 0): a set
     * bit i of mask leaves field i at its default.
     */
    constructor(
        wordIds: String?, wordBookId: String?, scenarioId: String?, customScenarioDescription: String?,
        isLaunchReviewMode: Boolean, isFirstStudyOnboarding: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else wordIds,
        if (mask and 2 != 0) null else wordBookId,
        if (mask and 4 != 0) null else scenarioId,
        if (mask and 8 != 0) null else customScenarioDescription,
        if (mask and 16 != 0) false else isLaunchReviewMode,
        if (mask and 32 != 0) false else isFirstStudyOnboarding,
    )
}
