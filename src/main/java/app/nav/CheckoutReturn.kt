package app.nav

/** Return from checkout with its status and optional session id. */
public data class CheckoutReturn(val status: String, val sessionId: String?) : RootScreens()
