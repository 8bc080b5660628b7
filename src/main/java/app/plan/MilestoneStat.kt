/*
 * One labelled figure on a milestone card, with an optional unit.
 */
package app.plan

data class MilestoneStat(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val unit: String?,
)
