/*
 * Serializable page of onboarding dictionaries. Every field has a default, so an empty object
 * decodes to an empty list with zeroed counts.
 */
package app.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.onboarding.OnboardingSystemDictionaryListResponse")
data class OnboardingSystemDictionaryListResponse(
    val dictionaries: List<OnboardingSystemDictionaryItem> = emptyList(),
    val total: Int = 0,
    val page: Int = 0,
    @SerialName("page_size") val pageSize: Int = 0,
)
