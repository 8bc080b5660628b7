package app.practice

import app.service.FavoritePracticeDrill

/**
 * Holds a list of sentence practice drills as one state value.
 */
data class Drill(val drills: List<FavoritePracticeDrill>) : StateValue()
