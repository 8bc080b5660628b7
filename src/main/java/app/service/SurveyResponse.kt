package app.service

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResponse(
    val surveys: List<Any> = emptyList(),
) {
    /**
     * The output is labelled SurveysActiveResponse; surveys defaults to an empty list.
     */
    override fun toString(): String =
        "SurveysActiveResponse(surveys=$surveys)"
}
