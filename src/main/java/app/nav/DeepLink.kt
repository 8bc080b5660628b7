package app.nav

/** A link DeepLinkHandler recognised: a QR login, a shared word book code, or a return from checkout. */
sealed class DeepLink
