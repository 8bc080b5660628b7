package service

import app.service.PatternStat

/** A sentence pattern met in a study session and how many of the session's sentences use it. */
data class PatternMatch(val pattern: PatternStat, val count: Int)
