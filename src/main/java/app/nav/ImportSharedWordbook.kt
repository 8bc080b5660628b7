/*
 * Serializable route carrying a required share code, so input lacking it fails to decode.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.ImportSharedWordbook")
internal data class ImportSharedWordbook(val shareCode: String) : i_2
