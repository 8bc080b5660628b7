package app.lessons

import app.model.ExampleSentences
import app.model.OnboardingCard

/** The onboarding cards of each language pair, built once from ExampleSentences' decks. */
object CardProvider {
    @Suppress("UNCHECKED_CAST")
    private val cardsByPair: Map<String, List<OnboardingCard>> by lazy {
        ExampleSentences(1).invoke() as Map<String, List<OnboardingCard>>
    }

    /**
     * The cards whose sentences are in [nativeLanguage], glossed in [learnLanguage] (the decks'
     * key "<learn>_<native>"); empty for a pair with no deck.
     */
    fun cardsFor(learnLanguage: String, nativeLanguage: String): List<OnboardingCard> =
        cardsByPair["${learnLanguage}_$nativeLanguage"].orEmpty()
}
