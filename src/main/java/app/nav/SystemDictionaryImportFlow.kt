package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * dictionaryId has no default, so every navigation must supply it.
 */
@Serializable
data class SystemDictionaryImportFlow(val dictionaryId: String) : NavKey
