package app.service

import kotlinx.serialization.Serializable

/**
 * Missing questions stay null, which is distinct from an empty list.
 */
@Serializable
public data class Definition(
    @JvmField
    val questions: List<ReasonQuestion>? = null,
)
