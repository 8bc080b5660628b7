/*
 * Groups an example sentence with one word and its translation.
 */
package app.onboarding

data class OnboardingExampleVariant(val sentence: String, val word: String, val translation: String)
