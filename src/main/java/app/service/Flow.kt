/*
 * Holds three optional settings. Each defaults to null, so a missing key and an explicit null
 * decode alike.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DeletionFlowConfig.Flow")
data class Flow(
    @SerialName("reason_survey_key") val reasonSurveyKey: String? = null,
    @SerialName("require_reason") val requireReason: Boolean? = null,
    val steps: List<String>? = null,
)
