package m8

import app.compat.LocalizedStrings

/** R8's merged string lookup: a(key) is the catalogue text of key (LocalizedStrings). */
object StringLookup {
    @JvmStatic fun a(key: String): String = LocalizedStrings.getString(key)
}
