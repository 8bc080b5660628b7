/*
 * Describes a sample vocabulary card: a word with its part of speech, definition, example
 * sentence, translation and usage note. Fields are plain JVM fields with no getters.
 */
package app.model

data class OnboardingCard(
  @JvmField val targetWord: String,
  @JvmField val partOfSpeech: String,
  @JvmField val definition: String,
  @JvmField val phonetic: String?,
  @JvmField val sentence: String,
  @JvmField val translation: String,
  @JvmField val usageNote: String,
  @JvmField val guideWord: String? = null,
  @JvmField val wordDefinitions: Map<String, String> = emptyMap()
) {
  companion object {
    val examples: List<OnboardingCard> by lazy { emptyList() }
  }
}
