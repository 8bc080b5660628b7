/*
 * A system notice whose description is its id alone.
 */
package app.battle

data class SystemNotice(val id: String, val text: String, val isRed: Boolean) : BattleLabelSource() {
    override fun describe(): String = id
}
