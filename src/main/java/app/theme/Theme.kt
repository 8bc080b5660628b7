package app.theme

/** The theme value that ThemeLocal.CURRENT hands down; DEFAULT is its value outside a provider. */
class Theme {
    companion object {
        @JvmField
        val DEFAULT = Theme()
    }
}

/** Theme values the app provides by name (SerializerFactory 17 hands out A11y). */
object ThemeDefaults {
    @JvmField
    val A11y = Theme()
}
