/*
 * Pairs a list of favorite items with the index of one selected item.
 */
package app.practice

import app.service.FavoriteSentenceItem

data class DetailTarget(
    val items: List<FavoriteSentenceItem>,
    val index: Int,
)
