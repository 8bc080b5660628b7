/*
 * Pairs a language code with its display label.
 */
package app.onboarding

data class OnboardingLanguageOption(
    val code: String,
    val label: String,
)
