package g0

import app.nav.TabItem

/** R8's merged click lambdas; kind 9: a tab button's click hands the tab's index to the bar's onTabClick. */
class u1_2(private val kind: Int, private val onTabClick: (Int) -> Unit, private val tab: TabItem) : () -> Unit {
    override fun invoke() = onTabClick(tab.index)
}
