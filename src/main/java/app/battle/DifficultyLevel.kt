package app.battle

/** A battle's difficulty as the server keys it (PrepDTO.difficulties, a session's difficulty). */
enum class DifficultyLevel(@JvmField val value: String) {
    easy("easy"),
    standard("standard"),
    hard("hard"),
}
