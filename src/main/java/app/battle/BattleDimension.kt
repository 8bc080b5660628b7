/*
 * Pairs a dimension name with an integer score and a note.
 */
package app.battle

data class BattleDimension(
    val name: String,
    val score: Int,
    val note: String,
)
