package app.cache

/** AppHelper's cached earliest due time of a day, valid while the day start and the word list stay the same. */
class Velocity2D(val windowStart: Long, val words: List<*>, val earliestDue: Long?)
