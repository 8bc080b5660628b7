package app.service

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an absent value stays distinct from false or an empty list.
 */
@Serializable
data class Flow(
    val reasonSurveyKey: String? = null,
    val requireReason: Boolean? = null,
    val steps: List<String>? = null,
)
