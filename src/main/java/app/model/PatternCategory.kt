package app.model

/**
 * The pattern screens' categories: a pattern's function as the server names it (free text, such as
 * "reporting a conversation"). The pattern library groups and filters by it, and FilterContent's
 * chips offer it. No category is known in advance: the catalogue is empty, so the library lists the
 * categories alphabetically, each under its own text.
 */
enum class PatternCategory {
    ;

    companion object {
        fun displayName(key: String): String = key
    }
}
