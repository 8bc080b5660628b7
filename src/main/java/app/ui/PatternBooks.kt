package app.ui

import app.service.PatternStat

/** One choice of the pattern screens' book filter menu. */
data class BookOption(val key: String, val title: String)

/** The patterns of one book, as the pattern library lists them under the book's name. */
data class BookGroup(val key: String, val patterns: List<PatternStat>)
