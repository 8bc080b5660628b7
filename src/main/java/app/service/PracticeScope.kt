package app.service

/** The word sets a favourites practice draws from; key is the value saved as the last used scope. */
enum class PracticeScope(@JvmField val key: String) {
    todayLearned("todayLearned"),
    dueSoon("dueSoon"),
    favorites("favorites"),
}
