package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only key is required. definition is null when the input omits it.
 */
@Serializable
@SerialName("com.evvetec.app.service.SurveysActiveResponse.Item")
data class SurveysActiveItem(
        val key: String,
        val definition: Definition? = null,
)
