/*
 * Holds a brand's mono and hex strings, with an optional color asset and gradient.
 */
package app.onboarding

data class IntakeBrand(val mono: String, val hex: String, val colorAsset: String? = null, val gradient: List<String>? = null)
