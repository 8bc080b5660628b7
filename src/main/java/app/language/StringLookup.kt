package app.language

/** Looks keys up in the string catalogue, and turns its iOS format specifiers into Java ones. */
object StringLookup {
    /** The text for the language, else the catalogue's source language, else English, else the key. */
    @JvmStatic
    fun lookupString(key: String, language: String): String {
        val translations = Localization.strings[key] ?: return key
        return translations[language]
            ?: translations[Localization.sourceLanguage ?: "en"]
            ?: translations["en"]
            ?: key
    }

    /** "%@" and "%1$@" become "%s" and "%1$s"; "%lld"/"%ld" become "%d". */
    @JvmStatic
    fun formatTemplate(template: String): String =
        template.replace(Regex("%(\\d+\\$)?@"), "%$1s").replace(Regex("%(\\d+\\$)?l{1,2}d"), "%$1d")
}
