/*
 * Serializable navigation key carrying one required dictionary id.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java sees the getter as getDictionaryIdAlias.
 */
@Serializable
@SerialName("com.evvetec.app.nav.SystemDictionaryWords")
data class SystemDictionaryWords(@get:JvmName("getDictionaryIdAlias") val dictionaryId: String) : NavKey
