/*
 * Serializable navigation key that requires the code of the language being learned.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.OnboardingWordBookPicker")
data class OnboardingWordBookPicker(val learningLanguageCode: String) : NavKey
