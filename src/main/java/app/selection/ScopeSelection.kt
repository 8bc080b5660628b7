package app.selection

/**
 * How a favourites practice picks its scope: LockedScope always practises the favourites,
 * PreselectedScope starts from today's words, LastUsedScope takes the one saved last time.
 */
abstract class ScopeSelection
