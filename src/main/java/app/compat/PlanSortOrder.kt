package app.compat

/** Sort position of a product: yearly, monthly, lifetime, then anything else. */
fun planSortOrder(productId: String): Int {
    // The one-time yearly product sorts with the yearly plan.
    if (productId == "com.evvetec.premium.yearly" || productId == "com.evvetec.premium.yearly.once") {
        return 0
    }
    if (productId == "com.evvetec.premium.monthly" || productId == "com.evvetec.premium.monthly.once") {
        return 1
    }
    if (productId == "com.evvetec.premium.lifetime") {
        return 2
    }
    // Unknown IDs sort after lifetime.
    return 3
}
