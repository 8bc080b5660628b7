package app.practice

import app.selection.ScopeSelection

/** The scope selection that starts a favourites practice from the scope saved last time. */
object LastUsedScope : ScopeSelection() {
    override fun toString(): String = "LastUsed"
}
