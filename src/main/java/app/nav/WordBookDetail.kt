/*
 * Serializable route holding a required word book ID, typed as NavScreen, with a renamed JVM
 * getter.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.NavScreen

@Serializable
@SerialName("com.evvetec.app.nav.WordBookDetail")
internal data class WordBookDetail(@get:JvmName("getWordBookIdValue") val wordBookId: String) : NavScreen
