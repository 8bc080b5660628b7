/*
 * A serializable question with an id and type, plus optional secondary id, titles and options.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ReasonQuestion")
data class ReasonQuestion(
    val id: String,
    val type: String,
    @SerialName("secondary_id") val secondaryId: String? = null,
    @JvmField val title: String? = null,
    @SerialName("secondary_title") @JvmField val secondaryTitle: String? = null,
    @JvmField val options: List<ReasonOption>? = null,
) {
    /**
     * Builds a fixed question: id "reason", type "cascade", secondary id "reason_detail", with
     * func as title and meaning as secondaryTitle.
     */
    constructor(func: String, meaning: String, advices: List<ReasonOption>) : this(
        id = "reason",
        type = "cascade",
        secondaryId = "reason_detail",
        title = func,
        secondaryTitle = meaning,
        options = advices
    )
}
