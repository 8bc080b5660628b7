package app.practice

/**
 * Holds a list of sentence practice drills as one state value.
 */
data class Drill(val drills: List<SentencePracticeDrill>) : StateValue()
