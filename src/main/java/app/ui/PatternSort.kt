package app.ui

/** The pattern library's sort order: PatternsUi's sort chips, and StateUpdateHandler case 9 picks one by index. */
enum class PatternSort { frequent, alphabetical, rare }
