/*
 * Serializable question record read from JSON with an id, stem text, options and an optional
 * allow_multiple flag. It has no answer field.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 题目（永不发 answer）
 */
@Serializable
data class AssessmentQuestion(
    @JvmField val id: Int,
    val stem: String = "",
    @JvmField val options: List<String> = emptyList(),
    @SerialName("allow_multiple") val allowMultiple: Boolean? = null
) {
    /**
     * A missing or null allow_multiple reads as false.
     */
    val isAllowMultiple: Boolean
        get() = allowMultiple ?: false
}
