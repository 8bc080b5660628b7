package app.model

data class OnboardingCard(
  val targetWord: String,
  val partOfSpeech: String,
  val definition: String,
  val phonetic: String?,
  val sentence: String,
  val translation: String,
  val usageNote: String,
  val guideWord: String? = null,
  val wordDefinitions: Map<String, String> = emptyMap()
) {
  companion object {
    /**
     * Always an empty list, built once on first access.
     */
    val examples: List<OnboardingCard> by lazy { emptyList() }
  }
}
