package app.service

/** What a favourites drill set is asked for (drillTask): the level and the language of the round it follows. */
interface PracticeProfile {
    val level: PracticeLevel
    val language: String?
}
