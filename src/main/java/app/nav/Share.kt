/*
 * DeepLink subtype holding a share code, which planDelayEffect passes to DeepLinkHandler after its
 * delay.
 */
package app.nav

data class Share(val code: String) : DeepLink()
