package app.language

/** The app's display languages; System follows the device locale. */
enum class AppLanguage(val tag: String, val displayName: String) {
    System("system", "System"),
    ZhHans("zh-Hans", "简体中文"),
    ZhHant("zh-Hant", "繁體中文"),
    En("en", "English"),
    Ja("ja", "日本語"),
    Ko("ko", "한국어"),
    Fr("fr", "Français"),
    De("de", "Deutsch"),
    Es("es", "Español"),
    Vi("vi", "Tiếng Việt");

    val code: String get() = tag
    val followSystem: Boolean get() = this == System

    companion object {
        val all: List<AppLanguage> = entries
        val supported: List<AppLanguage> = entries
    }
}
