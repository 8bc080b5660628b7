package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * Every field has a default, so any absent key decodes as null or false.
 */
@Serializable
internal data class Study(
    val wordIds: String? = null,
    val wordBookId: String? = null,
    val scenarioId: String? = null,
    val customScenarioDescription: String? = null,
    val isLaunchReviewMode: Boolean = false,
    val isFirstStudyOnboarding: Boolean = false,
) : i_2
