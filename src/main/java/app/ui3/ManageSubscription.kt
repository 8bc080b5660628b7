package app.ui3

import android.content.Context
import app.billing.openInBrowser

/** Opens the store's subscription management for the product (null: all subscriptions), as the profile's manage row does. */
fun openManageSubscription(context: Context, productId: String?) {
    openInBrowser("https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}")
}
