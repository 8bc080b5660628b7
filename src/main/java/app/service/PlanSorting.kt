package app.service

import app.compat.planSortOrder

/** Catalogue order: yearly, monthly, lifetime, then the rest (planSortOrder). */
object PlanSorting {
    val comparator: Comparator<StoreProduct> = compareBy { planSortOrder(it.id) }
}
