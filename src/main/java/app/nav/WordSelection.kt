/*
 * Serializable navigation key whose optional word book id defaults to null when omitted.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.WordSelection")
data class WordSelection(val wordBookId: String? = null) : NavKey
