package app.service

/** Which word book new words go to: the one being studied ("follow") or a chosen one ("custom"). */
enum class WordBookMode(val code: String) {
    follow("follow"),
    custom("custom");

    companion object {
        val all: List<WordBookMode> = entries
    }
}
