package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowupQuestion(
    val id: Int,
    val stem: String = "",
    val options: List<String> = emptyList(),
    @SerialName("allow_multiple") val allowMultiple: Boolean? = null
) {
    /**
     * A null allowMultiple, including one missing from the payload, counts as false.
     */
    val isAllowMultiple: Boolean
        get() = allowMultiple ?: false

    companion object {
        /** The questions that can be asked: a stem and at least one option. */
        fun validOnly(questions: List<FollowupQuestion>): List<FollowupQuestion> =
            questions.filter { it.stem.isNotBlank() && it.options.isNotEmpty() }
    }
}
