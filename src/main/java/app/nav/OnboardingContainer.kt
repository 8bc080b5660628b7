/*
 * Serializable route with one flag, isTutorialMode, which is false when the encoded form omits it.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.OnboardingContainer")
internal data class OnboardingContainer(val isTutorialMode: Boolean = false) : i_2
