package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Onboarding 文章（完整阅读体验） */
@Serializable
@SerialName("com.evvetec.app.model.OnboardingPassage")
data class OnboardingPassage(
    @JvmField
    val targetCode: String,
    @JvmField
    val items: List<OnboardingPassageItem>,
)
