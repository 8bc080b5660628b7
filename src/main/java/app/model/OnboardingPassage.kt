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
) {
    companion object {
        /** The onboarding passages by learning language (ExampleSentences id 3), built on first use. */
        @JvmField
        val passagesByTarget: Lazy<Map<String, OnboardingPassage>> = lazy {
            @Suppress("UNCHECKED_CAST")
            (ExampleSentences(3).invoke() as Map<String, OnboardingPassage>)
        }

        /** The example items by learning language (ExampleSentences id 4), built on first use. */
        @JvmField
        val itemsByTarget: Lazy<Map<String, List<OnboardingPassageItem>>> = lazy {
            @Suppress("UNCHECKED_CAST")
            (ExampleSentences(4).invoke() as Map<String, List<OnboardingPassageItem>>)
        }
    }
}
