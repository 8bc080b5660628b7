package app.chart

/** Called where the code holds a branch that cannot be taken (a store purchase flow the app does not have). */
object Unreachable {
    fun fail(): Nothing = throw IllegalStateException("unreachable")
}
