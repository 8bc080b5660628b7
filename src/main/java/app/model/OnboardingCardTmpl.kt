package app.model

/** Onboarding 卡片模板 */
data class OnboardingCardTmpl(
    val word: String,
    val pos: String,
    val phonetic: String?,
    val sentence: String,
    val guide: String?,
)
