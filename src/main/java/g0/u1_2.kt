package g0

import app.nav.TabItem
import app.service.LanguageRepository
import app.ui.AppStartupCoroutine

/**
 * R8's merged click lambdas. Kind 9: a tab button's click hands the tab's index to the bar's
 * onTabClick. Kind 10: the plan onboarding's skip, which goes on as p.t1_2 kind 7 (continue) does
 * when no plan was chosen: the initial word books count as selected, the start-up sync step runs,
 * and the second tab opens.
 */
class u1_2 private constructor(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    constructor(kind: Int, onTabClick: (Int) -> Unit, tab: TabItem) : this(kind, onTabClick as Any?, tab as Any?)
    constructor(kind: Int, scope: fc.y_2, selectedTab: y0.b1_2) : this(kind, scope as Any?, selectedTab as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> {
                LanguageRepository.setHasSelectedInitialWordbooks(true)
                app.shims.KotlinShims.launch(first as fc.y_2, null, AppStartupCoroutine(2, null, 7), 3)
                (second as y0.b1_2).h(1)
            }
            else -> (first as (Int) -> Unit)((second as TabItem).index)
        }
    }
}
