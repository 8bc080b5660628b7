package app.language

/** An interface language choice: following the system, or one of LanguageManager's tags. */
enum class AppLanguage(val tag: String) {
    System("system"),
    ZhHans("zh-Hans"),
    ZhHant("zh-Hant"),
    En("en"),
    Ja("ja"),
    Ko("ko"),
    Fr("fr"),
    De("de"),
    Es("es"),
    Vi("vi");

    companion object {
        val all = entries.toList()
        val supported = entries.filter { it != System }
    }
}
