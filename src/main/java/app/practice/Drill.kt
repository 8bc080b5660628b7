package app.practice

import app.service.FavoritePracticeDrill
import app.service.FavoriteSentenceItem
import app.study.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Holds a list of sentence practice drills as one state value.
 */
data class Drill(val drills: List<FavoritePracticeDrill>) : StateValue()

/**
 * The favourites' own drills for a round's weak words (drillTask, study SuspendTask kind 10): up to
 * six, two per weakness, from the favourites not practised in the round.
 */
suspend fun buildLocalDrills(favorites: List<FavoriteSentenceItem>, weakWords: List<Pair<String, Any?>>, practiced: Set<String>): List<FavoritePracticeDrill> =
    coroutineScope { (SuspendTask(favorites, weakWords, practiced, null, 10) as suspend (CoroutineScope) -> Any?)(this) as List<FavoritePracticeDrill> }
