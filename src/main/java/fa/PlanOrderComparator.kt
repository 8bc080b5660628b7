package fa

import app.compat.planSortOrder
import app.service.SubscriptionPlan

/**
 * The paywall's plan order (R8's merged comparator; kind 12 sorts the store plans, 13 the web plans): catalogue
 * order by product id, yearly, monthly, lifetime, then the rest (planSortOrder).
 */
class PlanOrderComparator(private val kind: Int) : Comparator<SubscriptionPlan> {
    override fun compare(a: SubscriptionPlan, b: SubscriptionPlan): Int =
        planSortOrder(a.id).compareTo(planSortOrder(b.id))
}
