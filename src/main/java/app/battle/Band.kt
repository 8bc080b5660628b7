package app.battle

/**
 * A battle's grade as the server sends it (PrepDTO.bestGrade, a settled session's grade), by key.
 * SpeechRepository.toBand folds it into the four shown grades ([Grade]): basic shows as good.
 */
enum class Band(@JvmField val key: String) {
    excellent("excellent"),
    good("good"),
    basic("basic"),
    pass("pass"),
    fail("fail"),
}
