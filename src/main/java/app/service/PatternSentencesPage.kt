/*
 * Holds one page: a total count, an optional next offset and untyped items.
 */
package app.service

import java.util.ArrayList

data class PatternSentencesPage(
    val total: Int,
    val nextOffset: Int?,
    val items: ArrayList<*>,
)
