package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Navigation key; wordBookId may be omitted and then stays null.
 */
@Serializable
data class WordSelection(val wordBookId: String? = null) : NavKey
