/*
 * Holds a survey item's question list; a missing questions key decodes to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SurveysActiveResponse.Item.Definition")
public data class Definition(
    @JvmField
    val questions: List<ReasonQuestion>? = null,
)
