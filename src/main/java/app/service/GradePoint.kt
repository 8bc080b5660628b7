package app.service

import kotlinx.serialization.Serializable

/**
 * Only kind and text are required; before and after may be absent.
 */
@Serializable
data class GradePoint(
    val kind: String,
    val text: String,
    val before: String? = null,
    val after: String? = null
)
