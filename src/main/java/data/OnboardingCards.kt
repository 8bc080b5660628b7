package data

import app.model.ExampleSentences
import app.model.OnboardingCard

/** The sample decks, "<native>_<learning>" to cards (ExampleSentences id 1), built on first use. */
@Suppress("UNCHECKED_CAST")
private val decks: Map<String, List<OnboardingCard>> by lazy { ExampleSentences(1).invoke() as Map<String, List<OnboardingCard>> }

/** The first-study guide's cards: the [learningCode] deck explained in [nativeCode], or none when there is no such pair. */
fun buildOnboardingCards(nativeCode: String, learningCode: String): List<OnboardingCard> = decks["${nativeCode}_$learningCode"].orEmpty()
