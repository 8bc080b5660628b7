/*
 * Serializable navigation key that requires a dictionary id, read from Java through
 * readDictionaryId instead of the default getter.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.SystemDictionaryImportFlow")
data class SystemDictionaryImportFlow(@get:JvmName("readDictionaryId") val dictionaryId: String) : NavKey
