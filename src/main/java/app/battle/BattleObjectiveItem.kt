/*
 * Holds one objective line's text and whether it is done.
 */
package app.battle

data class BattleObjectiveItem(val text: String, val done: Boolean)
