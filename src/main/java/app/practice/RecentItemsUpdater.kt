/*
 * Opens the detail screen for target: finds its position in items by id, caches the list and that
 * index under a new id in PracticeCaches.detailTargets, trims the cache and pushes a detail
 * destination carrying only the id.
 */
package app.practice

import app.nav.FavoriteSentenceDetail
import app.nav.NavStack

import app.service.FavoriteSentenceItem

import app.lessons.IdGenerator

internal class RecentItemsUpdater(
    private val items: List<FavoriteSentenceItem>,
    private val eventSink: NavStack,
    private val target: FavoriteSentenceItem,
) : Function0<Unit> {
    override fun invoke() {
        val detailList = items
        val index = detailList.indexOfFirst { item -> item.id == target.id }
        // An item missing from items caches and pushes nothing.
        if (index >= 0) {
            val detailId = IdGenerator.newId()
            PracticeCaches.detailTargets[detailId] = DetailTarget(detailList, index)
            // Evict oldest entries while more than four are cached
            while (PracticeCaches.detailTargets.size > 4) {
                val oldKey = PracticeCaches.detailTargets.keys.firstOrNull() ?: break
                PracticeCaches.detailTargets.remove(oldKey)
            }
            eventSink.push(FavoriteSentenceDetail(detailId))
        }
    }
}
