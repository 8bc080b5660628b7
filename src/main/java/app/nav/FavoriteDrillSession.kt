/*
 * Serializable route holding a required sentence ID; only the JVM getter name changes, not Kotlin
 * access.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.FavoriteDrillSession")
internal data class FavoriteDrillSession(@get:JvmName("getSentenceIdValue") val sentenceId: String) : i_2
