package domain

import app.model.WordBook

/** R8's merged word-book orders; kind 6 lists a group's custom books by display order, then oldest first. */
class BookComparator(private val kind: Int) : Comparator<WordBook> {
    override fun compare(a: WordBook, b: WordBook): Int =
        compareValuesBy(a, b, { it.displayOrder }, { it.createdAt })
}
