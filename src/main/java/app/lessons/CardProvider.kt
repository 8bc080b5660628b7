package app.lessons

import app.model.OnboardingCard

/**
 * The onboarding cards of each language pair (deck key "<learn>_<native>"). The decks are built by
 * app.model.ExampleSentences (kind 1), which is still in pending.txt: it comes in with SwitchFunction1,
 * StateUpdater and app/nav/MainTabsKt.java. Until then no pair has a deck, and AudioCache has no onboarding
 * audio to prefetch (nothing in the build asks for it yet). The version that reads the decks is in commit
 * 0808e5b.
 */
object CardProvider {
    fun cardsFor(learnLanguage: String, nativeLanguage: String): List<OnboardingCard> = emptyList()
}
