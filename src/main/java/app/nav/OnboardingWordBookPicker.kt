package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * learningLanguageCode has no default, so every navigation must supply it.
 */
@Serializable
data class OnboardingWordBookPicker(val learningLanguageCode: String) : NavKey
