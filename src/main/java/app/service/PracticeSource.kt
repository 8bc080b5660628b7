/*
 * Declares operations over store products and payment channels; sync and fetch suspend, and only
 * sync has a default body.
 */
package app.service

import app.billing.PaymentChannel

interface PracticeSource {
   /**
    * The default returns null without suspending.
    */
   suspend fun sync(): String? = null

   fun load(): Any

   fun reset(): List<*>

   /**
    * channel may be null.
    */
   suspend fun fetch(product: StoreProduct, channel: PaymentChannel?): Any

   fun count(): String?

   fun filter(items: List<String>): List<StoreProduct>
}
