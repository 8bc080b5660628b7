package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * languageCode defaults to null, so the picker can open without one.
 */
@Serializable data class NewWordBookPicker(val languageCode: String? = null) : i_2
