/*
 * Deep-link variant that carries one required, non-null session id.
 */
package app.nav

public data class QRLogin(val sessionId: String) : DeepLink()
