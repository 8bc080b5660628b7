package app.language

import java.util.Locale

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

    /** The language's name in itself (English, 日本語, ...), as the language picker lists it. */
    val displayName: String
        get() = Locale.forLanguageTag(tag).let { it.getDisplayName(it) }

    companion object {
        val all = entries.toList()
        val supported = entries.filter { it != System }
    }
}
