package app.service

/** The difficulty of a favourites practice; key is the value saved as the last used level and sent in analytics. */
enum class PracticeLevel(@JvmField val key: String) {
    all("all"),
    hard("hard"),
}
