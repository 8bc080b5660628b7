package app.service

import kotlinx.serialization.Serializable

/**
 * A payload without success decodes as a failed import with zero counts.
 */
@Serializable
data class ImportResponse(
    val success: Boolean = false,
    val importedCount: Int = 0,
    val skippedCount: Int = 0,
    val targetWordbook: ImportTargetWordbook? = null
)
