/*
 * Holds a part's fragment together with its layer slot's order and offset.
 */
package app.elvitix

data class ElvitixResolvedFragment(
    val part: ElvitixPartOption,
    val fragment: ElvitixLayerFragment,
    val order: Int,
    val offset: ElvitixOffset,
)
