package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * dictionaryId has no default, so every key must carry one.
 */
@Serializable
data class SystemDictionaryWords(val dictionaryId: String) : NavKey
