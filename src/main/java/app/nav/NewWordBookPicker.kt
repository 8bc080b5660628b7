/*
 * Serializable value holding an optional language code, which is null when not given.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@SerialName("com.evvetec.app.nav.NewWordBookPicker")
@Serializable data class NewWordBookPicker(val languageCode: String? = null) : i_2
