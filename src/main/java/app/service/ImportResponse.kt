/*
 * Decoded import result: a success flag, imported and skipped counts, and an optional target
 * wordbook. A missing success key reads as false and missing counts as 0.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ImportResponse")
data class ImportResponse(
    val success: Boolean = false,
    @SerialName("imported_count")
    val importedCount: Int = 0,
    @SerialName("skipped_count")
    val skippedCount: Int = 0,
    @SerialName("target_wordbook")
    val targetWordbook: ImportTargetWordbook? = null
)
