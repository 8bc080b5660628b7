/*
 * Store product with display price, numeric amount, optional intro offer and offer ids;
 * @JvmOverloads gives Java callers overloads that omit the defaulted tail.
 */
package app.service

data class StoreProduct @JvmOverloads constructor(
    val id: String,
    val displayPrice: String,
    val priceAmount: Double,
    val introOffer: SubscriptionIntroOffer? = null,
    val offerIds: List<String> = emptyList(),
)
