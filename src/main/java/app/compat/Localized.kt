package app.compat

/** The catalogue text for key in the app's language. */
fun localized(key: String): String = LocalizedStrings.getString(key)
