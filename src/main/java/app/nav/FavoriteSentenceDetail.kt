/*
 * Serializable navigation key that requires a sentence id, exposed to Java callers as
 * readSentenceId instead of getSentenceId.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.FavoriteSentenceDetail")
data class FavoriteSentenceDetail(@get:JvmName("readSentenceId") val sentenceId: String) : NavKey
