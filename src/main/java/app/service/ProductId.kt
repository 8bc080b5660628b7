package app.service

/** The subscription products; months is the plan's period (none for lifetime). */
enum class ProductId(val value: String, val months: Int?) {
    monthly("com.evvetec.premium.monthly", 1),
    yearly("com.evvetec.premium.yearly", 12),
    lifetime("com.evvetec.premium.lifetime", null),
    monthlyOnce("com.evvetec.premium.monthly.once", 1),
    yearlyOnce("com.evvetec.premium.yearly.once", 12);

    companion object {
        val all: List<ProductId> = entries
        val allIds: List<String> = all.map { it.value }

        /** Null for an id that is no known product. */
        fun find(id: String?): ProductId? = entries.firstOrNull { it.value == id }
    }
}
