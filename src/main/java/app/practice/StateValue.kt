package app.practice

/** A favourites practice's list state: FallbackState, DefaultFavoritesSort or a Drill of sentences. */
abstract class StateValue
