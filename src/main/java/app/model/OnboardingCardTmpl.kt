package app.model

/** Onboarding 卡片模板 */
data class OnboardingCardTmpl(
    @JvmField
    val word: String,
    @JvmField
    val pos: String,
    @JvmField
    val phonetic: String?,
    @JvmField
    val sentence: String,
    @JvmField
    val guide: String?,
)
