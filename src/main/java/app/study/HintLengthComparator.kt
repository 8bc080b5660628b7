package app.study

import app.model.CustomScenario

/** Kind 2: the scenario picker's custom scenarios, most recently created first. */
class HintLengthComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (b as CustomScenario).createdAt.compareTo((a as CustomScenario).createdAt)
}
