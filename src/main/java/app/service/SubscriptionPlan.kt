/*
 * Value type for a purchasable subscription plan, holding price text and amount, free-trial
 * details and an optional intro offer, and compared field by field.
 */
package app.service

public class SubscriptionPlan(
    @JvmField public val id: String,
    @JvmField public val displayPrice: String,
    @JvmField public val hasFreeTrial: Boolean,
    @JvmField public val freeTrialDays: Int,
    @JvmField public val priceAmount: Double,
    @JvmField public val introOffer: SubscriptionIntroOffer?,
) {
    /**
     * The price is compared with Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0.
     * This agrees with the Double.hashCode used in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SubscriptionPlan &&
            id == other.id &&
            displayPrice == other.displayPrice &&
            hasFreeTrial == other.hasFreeTrial &&
            freeTrialDays == other.freeTrialDays &&
            priceAmount.compareTo(other.priceAmount) == 0 &&
            introOffer == other.introOffer
    }

    override fun hashCode(): Int {
        var h = id.hashCode()
        h = h * 31 + displayPrice.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        h = h * 31 + (if (hasFreeTrial) 1231 else 1237)
        h = h * 31 + freeTrialDays
        h = h * 31 + priceAmount.hashCode()
        h = h * 31 + (introOffer?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String =
        "SubscriptionPlan(id=$id, displayPrice=$displayPrice, hasFreeTrial=$hasFreeTrial," +
            " freeTrialDays=$freeTrialDays, priceAmount=$priceAmount, introOffer=$introOffer)"
}
