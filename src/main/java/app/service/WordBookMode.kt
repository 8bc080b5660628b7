package app.service

/** Which word book new words go to: the one being studied ("follow") or a chosen one ("custom"). */
enum class WordBookMode(@JvmField val key: String) {
    follow("follow"),
    custom("custom");

    val code: String get() = key

    // R8 merged this companion into ApiClient2: the decompiled settings effect reads it as instance, the list as values.
    companion object : ApiClient2() {
        @JvmField val instance: ApiClient2 = this
        @JvmField val values: List<WordBookMode> = entries
        val all: List<WordBookMode> get() = values
    }
}
