package app.nav

/** Return from checkout with its status and optional session id. */
public data class CheckoutReturn(@JvmField val status: String, @JvmField val sessionId: String?) : DeepLink()
