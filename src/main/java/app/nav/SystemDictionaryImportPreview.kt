package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Only dictionaryId is required. excludedWordIds is a single String, not a list.
 */
@Serializable
data class SystemDictionaryImportPreview(
    val dictionaryId: String,
    val wordBookId: String? = null,
    val excludedWordIds: String? = null,
) : NavKey
