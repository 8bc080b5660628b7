package app.service

/** The difficulty of a favourites practice (as SentencePracticeMode's values: easy, medium, hard); key is the value saved as the last used level and sent in analytics. */
enum class PracticeLevel(@JvmField val key: String) {
    easy("easy"),
    medium("medium"),
    hard("hard");

    /** The catalogue key of the level's label in the level picker. */
    fun labelKey(): String = "practice.level.$key"
}
