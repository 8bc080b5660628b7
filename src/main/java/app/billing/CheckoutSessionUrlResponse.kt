/*
 * Holds the checkout/portal session URL decoded from the API response.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutSessionUrlResponse(
    val url: String = "",
)
